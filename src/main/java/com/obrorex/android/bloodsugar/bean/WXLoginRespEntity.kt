package com.obrorex.android.bloodsugar.bean

/**
 * WeChat oauth2/access_token reply.
 */
data class WXLoginRespEntity(
        val access_token: String?,
        val expires_in: Int?,
        val refresh_token: String?,
        val openid: String?,
        val scope: String?,
        val unionid: String?
)
