/*
 * Three mutable integer counts: home, message centre and user-list messages.
 */
package com.obrorex.android.bloodsugar.bean

data class MessageCountItemEntity(
        var homeCount: Int,
        var msgCenterCount: Int,
        var userListMsgCount: Int
)
