package com.obrorex.android.bloodsugar.bean

/**
 * 服务器的response
 */
data class Response<out T>(val code: Int, val message: String, val data: T)
