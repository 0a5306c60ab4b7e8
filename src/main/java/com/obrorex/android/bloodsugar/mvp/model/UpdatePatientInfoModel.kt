package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.UpdatePatientInfoPresenter

/**
 * Describe: 更新患者信息 的 Model接口类
 */
interface UpdatePatientInfoModel {

    /**
     * 更新患者头像
     * @param onUpdatePatientInfoListener 回调接口
     * @param accessToken 服务器票据
     */
    fun updatePatientAvatar(onUpdatePatientInfoListener: UpdatePatientInfoPresenter.onUpdatePatientInfoListener, accessToken: String, patientId: Int, avatar: String)

    /**
     * 血糖提醒设置
     * @param accessToken 服务器票据
     * @param onUpdatePatientInfoListener 回调接口
     * @param patientId 患者id
     * @param remindOnOff 设置血糖提醒，是不是开启血糖提醒
     * @param bloodCbRemindTime 血糖提醒时间,血糖提醒最多有5个时间段可以设置，中间间歇采用逗号隔开，样例：06:30，08:30，12:30，17:30为4个时间点，默认为空，全天不提醒，
     *                                          如果为空，则其他联动参数全部为空
     * @param remindRate 血糖提醒频率，和血糖提醒时间联动，支持每天/隔天、每周提醒，支持每天/隔天/工作日/周末，默认为null
     * @param bloodCbRemindRingType 血糖提醒铃声类型，默认为null
     */
    fun updatePatientBloodCbRemind(onUpdatePatientInfoListener: UpdatePatientInfoPresenter.onUpdatePatientInfoListener, accessToken: String, patientId: Int, remindOnOff: String, bloodCbRemindTime: String, remindRate: String, bloodCbRemindRingType: String)

    /**
     * 血糖报警设置
     * @param accessToken 服务器票据
     * @param onUpdatePatientInfoListener 回调接口
     * @param patientId 患者id
     * @param bloodSugarAlarmOnOff 血糖超出报警开启关闭状态
     * @param highBloodSugarAlarmValue 高血糖报警值
     * @param hypoglycemicAlarmValue 低血糖报警值
     *           以上参数如果都不填，则恢复默认值，即：亦为null
     * @param hyperglycemiaRemindType  高血糖提醒设置，在每天/隔天/每三天/每周哪天提醒，默认为空，如果为空，其他字段联动为null
     * @param hypoglycemicRemindType 低血糖提醒，在每天/隔天/每三天/每周哪天提醒，默认为空，如果为空，其他字段联动为null
     * @param updatePatientBloodSugarAlarm 提醒铃声类型
     *            以上参数如果都不填，则恢复默认值，即：亦为null
     */
    fun updatePatientBloodSugarAlarm(onUpdatePatientInfoListener: UpdatePatientInfoPresenter.onUpdatePatientInfoListener, accessToken: String, patientId: Int, bloodSugarAlarmOnOff: Boolean, highBloodSugarAlarmValue: Float, hypoglycemicAlarmValue: Float, hyperglycemiaRemindType: String, hypoglycemicRemindType: String, updatePatientBloodSugarAlarm: String)

    /**
     * 生活日间提醒设置
     * @param accessToken 服务器票据
     * @param onUpdatePatientInfoListener 回调接口
     * @param patientId 患者id
     * @param getupRemindTime 起床提醒时间，格式：HH:mm:ss
     * @param sleepRemindTime 睡觉提醒时间，格式：HH:mm:ss
     */
    fun updatePatientLifetimeRemind(onUpdatePatientInfoListener: UpdatePatientInfoPresenter.onUpdatePatientInfoListener, accessToken: String, patientId: Int, getupRemindTime: String, sleepRemindTime: String)

    /**
     * 紧急联系人设置
     * @param accessToken 服务器票据
     * @param onUpdatePatientInfoListener 回调接口
     * @param patientId 患者id
     * @param emergencyContactName 紧急联系人姓名
     * @param emergencyContactNumber 紧急联系人手机号
     * @param emergencyContactRelationship 紧急联系人关系
     */
    fun updatePatientEmergencyContact(onUpdatePatientInfoListener: UpdatePatientInfoPresenter.onUpdatePatientInfoListener, accessToken: String, patientId: Int, emergencyContactName: String, emergencyContactNumber: String, emergencyContactRelationship: Int)

    /**
     * 早中晚餐提醒设置
     * @param accessToken 服务器票据
     * @param onUpdatePatientInfoListener 回调接口
     * @param patientId 患者id
     * @param breakfastRemindTime     早餐提醒时间，包括关闭和打开状态，格式：HH:mm:ss
     * @param lunchRemindTime 午餐提醒时间，包括关闭和打开状态，格式：HH:mm:ss
     * @param dinnerRemindTime 晚餐提醒时间，包括关闭和打开状态，格式：HH:mm:ss
     */
    fun updatePatientDietRemind(onUpdatePatientInfoListener: UpdatePatientInfoPresenter.onUpdatePatientInfoListener, accessToken: String, patientId: Int, breakfastRemindTime: String, lunchRemindTime: String, dinnerRemindTime: String)
}
