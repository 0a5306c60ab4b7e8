/*
 * Holds a login request: code, appid and secret must be given, and the other numeric and flag
 * fields have defaults; only state may be null.
 */
package com.obrorex.android.bloodsugar.bean

data class WxLoginDto(
        var code:    String,
        var appid:   String,
        var secret:  String,
        var type:    Int = 32,
        var userType: Int =2,
        var iskickOther: Boolean = false,
        var userSource: Int =2,
        var channel: Int = 0,
        var state: String? = null

)
