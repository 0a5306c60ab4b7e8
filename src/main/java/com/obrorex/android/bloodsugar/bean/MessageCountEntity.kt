/*
 * Response wrapper whose data carries a MessageCountItemEntity of counts.
 */
package com.obrorex.android.bloodsugar.bean

data class MessageCountEntity(
        val code: Int,
        val message: String,
        val data: MessageCountItemEntity
)
