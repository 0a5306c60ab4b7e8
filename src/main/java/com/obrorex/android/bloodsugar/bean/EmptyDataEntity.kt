/*
 * Response with only a status code and optional message, no payload.
 */
package com.obrorex.android.bloodsugar.bean

data class EmptyDataEntity(
    //返回码
    val code: Int,
    //操作的描述
    val msg: String?
)
