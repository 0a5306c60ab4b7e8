/*
 * Holds chat and message counts; item is optional and defaults to null.
 */
package com.obrorex.android.bloodsugar.bean

data class MessageCount(
        var chatCount: Int,
        var msgCount: Int,
        var item: MsgItemCount? = null
)
