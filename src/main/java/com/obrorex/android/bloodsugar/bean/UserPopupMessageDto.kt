/*
 * Holds a user ID and role type; the role type defaults to 2 when omitted.
 */
package com.obrorex.android.bloodsugar.bean

data class UserPopupMessageDto(
    var userId: Int, // 用户ID
    var userType: Int = 2, // 角色类型
)
