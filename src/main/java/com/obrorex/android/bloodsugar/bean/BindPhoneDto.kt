package com.obrorex.android.bloodsugar.bean

/**
 * 绑定手机号
 */
data class BindPhoneDto(
    var mobileNumber: String,
    var openid: String,
    var verifyCode: String,
    var iskickOther: Boolean = false
)
