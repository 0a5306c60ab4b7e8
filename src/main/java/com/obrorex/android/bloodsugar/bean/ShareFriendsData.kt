package com.obrorex.android.bloodsugar.bean

/**
 * 朋友圈分享体
 */
data class ShareFriendsData(
    val redirectUrl: String,//跳转链接
    val shareContent: String,
    val sharePic: String,
    val shareTitle: String
)
