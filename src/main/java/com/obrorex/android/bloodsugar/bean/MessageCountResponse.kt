/*
 * Gson maps the unreadCount and userReqCount JSON keys onto nullable properties, so a count
 * missing from the response arrives as null.
 */
package com.obrorex.android.bloodsugar.bean

import com.google.gson.annotations.SerializedName

data class MessageCountResponse(
    /**
     * 未读消息总数量
     */
    @SerializedName("unreadCount")
    val unread: Int?,
    /**
     * 用户请求数量
     */
    @SerializedName("userReqCount")
    val userRequest: Int?)
