package com.obrorex.android.bloodsugar.bean

/**
 * 服务器的response
 */
data class ResponseList<T:Any>(val code: Int, val message: String, val data: ArrayList<T>?)
