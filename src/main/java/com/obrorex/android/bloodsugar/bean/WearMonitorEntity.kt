/*
 * Wraps a response code and message around one item holding a total count.
 */
package com.obrorex.android.bloodsugar.bean

data class WearMonitorEntity(
    val code: Int,
    val message: String,
    val data: WearMonitorItemEntity
)
