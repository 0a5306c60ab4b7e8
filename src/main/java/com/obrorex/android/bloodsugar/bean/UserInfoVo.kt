package com.obrorex.android.bloodsugar.bean

/**
 * User profile summary; unlike UserInfoDto, every field here is non-null.
 */
data class UserInfoVo(
    var avatar: String, // 头像
    var gender: Int, // 性别
    var nickName: String, // 昵称
    var fullName: String, // 真实姓名
    var registPercentage: Int, // 注册进度
)
