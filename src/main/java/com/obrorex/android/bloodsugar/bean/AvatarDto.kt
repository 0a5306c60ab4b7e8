package com.obrorex.android.bloodsugar.bean

/**
 * 更换头像上传URL
 */
data class AvatarDto(var avatar: String, var patientId: Int)
