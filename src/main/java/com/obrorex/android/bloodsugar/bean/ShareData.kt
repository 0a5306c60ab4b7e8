package com.obrorex.android.bloodsugar.bean

/**
 * 分享数据体
 */

data class ShareData(
    val title: String,
    val digest: String,
    val path: String,
    val coverImg: String

)
