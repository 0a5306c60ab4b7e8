/*
 * Wraps one mutable integer count in a data class.
 */
package com.obrorex.android.bloodsugar.bean

data class MsgItemCount(
    // 更新消息数目
    var homeCount:Int
)
