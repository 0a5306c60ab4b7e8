/*
 * Declares the presenter contract for changing a patient's settings: avatar, blood sugar alarm,
 * measurement reminder, meal reminders, emergency contact and wake and sleep reminders. Each
 * request method takes an access token and a patient id plus the fields for one kind of change.
 * The nested listener has one success and one failure callback per kind, so an implementer must
 * report each request through its matching pair. Success carries a CommNoDataEntity, and failure
 * carries a message that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface UpdatePatientInfoPresenter {
    /**
     * Sends the new avatar value; the outcome comes back through updateAvatarSuccess or
     * updateAvatarFailed.
     */
    fun updatePatientAvatar(accessToken: String, patientId: Int, avatar: String)
    /**
     * 修血糖警示值
     */
    fun updatePatientBloodSugarAlarm(accessToken: String, patientId: Int, bloodSugarAlarmOnOff: Boolean,
                                     highBloodSugarAlarmValue: Float, hypoglycemicAlarmValue: Float, hyperglycemiaRemindType: String,
                                     hypoglycemicRemindType: String,remindGapTime: String)

    /**
     * 血糖测量提醒
     */
    fun updatePatientBloodCbRemind(accessToken: String, patientId: Int, remindOnOff: String, bloodCbRemindTime: String,
                                   remindRate: String, bloodCbRemindRingType: String)

    /**
     * 更新饮食提醒时间
     */
    fun updatePatientDietRemind(accessToken: String, patientId: Int, breakfastRemindTime: String,
                            lunchRemindTime: String, dinnerRemindTime: String)

    /**
     * 修改或添加紧急联系人信息
     */
    fun updatePatientEmergencyContact(accessToken: String, patientId: Int, emergencyContactName: String,
                                      emergencyContactNumber: String, emergencyContactRelationship: Int)

    /**
     * 更新起床提醒时间和睡觉提醒时间
     */
    fun updatePatientLifetimeRemind(accessToken: String, patientId: Int, getupRemindTime: String, sleepRemindTime: String)


    /**
     * Receives the outcomes. The blood sugar alarm request reports through the BloodSugarWarn
     * pair, not through a pair named after the alarm.
     */
    interface onUpdatePatientInfoListener {
        fun updateBloodSugarWarnSuccess(result: CommNoDataEntity)
        fun updateBloodSugarWarnFailed(message: String?)
        fun updateBloodCbRemindSuccess(result: CommNoDataEntity)
        fun updateBloodCbRemindFailed(message: String?)
        fun updateAvatarSuccess(result: CommNoDataEntity)
        fun updateAvatarFailed(message: String?)
        fun updateDietRemindSuccess(result: CommNoDataEntity)
        fun updateDietRemindFailed(message: String?)
        fun updateEmergencyContactSuccess(result: CommNoDataEntity)
        fun updateEmergencyContactFailed(message: String?)
        fun updateLifetimeRemindSuccess(result: CommNoDataEntity)
        fun updateLifetimeRemindFailed(message: String?)
    }
}
