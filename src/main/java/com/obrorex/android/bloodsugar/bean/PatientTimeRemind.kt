package com.obrorex.android.bloodsugar.bean

/**
 * All nine fields are non-null Strings with no defaults, so each must be supplied.
 */
data class PatientTimeRemind(
    //血糖空腹参考提醒
    var bloodCbRemindOnOff:String,
    //频率
    var bloodCbRemindRate:String,
    //参考点
    var bloodCbRemindTime:String,
    //早餐时间
    var breakfastRemindTime:String,
    //晚餐时间
    var dinnerRemindTime:String,
    //起床时间
    var getupRemindTime:String,
    //午餐时间
    var lunchRemindTime:String,
    //睡觉时间
    var sleepRemindTime:String,
    //血糖空腹参考提醒方式
    var referenceRemindType:String
)
