/*
 * Login request built from a mobile number and a verify code; the device, kick-other and source
 * fields fall back to their defaults.
 */
package com.obrorex.android.bloodsugar.bean

data class LoginDto(
    var mobileNumber: String,
    var verifyCode: String,
    var deviceType: Int = 1,
    var loginDeviceType: Int = 5,
    var iskickOther: Boolean = false,//是否挤掉同类型的其他设备
    var userSource: Int = 2
)
