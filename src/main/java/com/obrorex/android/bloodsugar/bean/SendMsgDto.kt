package com.obrorex.android.bloodsugar.bean

/**
 * 发送短信体
 */
data class SendMsgDto(var phoneNumber:String, var verificationType:Int)
