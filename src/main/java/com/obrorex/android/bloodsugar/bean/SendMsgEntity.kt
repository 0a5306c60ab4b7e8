package com.obrorex.android.bloodsugar.bean

/**
 * Reply to sendmessage: code 0 means the SMS was sent; a missing code counts as failure.
 */
data class SendMsgEntity(
        val code: Int?,
        val message: String?
)
