/*
 * Holds a patient's measurement reminder settings, with the time, on/off switch, frequency, sound
 * and notification type all kept as strings.
 */
package com.obrorex.android.bloodsugar.bean

data class BloodCbRemindWarnDto(
    /**
     * 提醒测量时间
     */
    var bloodCbRemindTime: String,
    /**
     * 提醒测量开关
     */
    var remindOnOff: String,
    /**
     * 提醒频率
     */
    var remindRate: String,
    /**
     * 通知声音
     */
    var referenceRemindSound: String,
    /**
     * 通知方式
     */
    var referenceRemindType: String,
    /**
     * 用户id
     */
    var patientId: Int
)
