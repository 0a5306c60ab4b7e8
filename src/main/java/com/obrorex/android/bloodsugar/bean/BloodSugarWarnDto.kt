/*
 * Carries blood sugar alarm settings: a Boolean switch, high and low Float thresholds, a
 * notification type and sound for each alarm, and the gap time between alarms.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * Only the two sound fields have defaults, so a caller that leaves them out must pass
 * remindGapTime and patientId by name.
 */
data class BloodSugarWarnDto(
    /**
     * 血糖报警开关
     */
    var bloodSugarAlarmOnOff: Boolean,
    /**
     * 高血糖警报值
     */
    var highBloodSugarAlarmValue:  Float,
    /**
     * 低血糖警报值
     */
    var hypoglycemicAlarmValue: Float,
    /**
     * 高血糖提醒通知方式
     */
    var hyperglycemiaRemindType: String,
    /**
     * 低血糖提醒通知方式
     */
    var hypoglycemicRemindType: String,
    /**
     * 高血糖提醒声音
     */
    var hyperglycemiaRemindSound: String = "high_value_sound.wav",
    /**
     * 低血糖提醒声音
     */
    var hypoglycemicRemindSound: String = "low_value_sound.wav",
    /**
     * 警报间隔时间
     */
    var remindGapTime: String,
    /**
     * 患者id
     */
    var patientId: Int
)
