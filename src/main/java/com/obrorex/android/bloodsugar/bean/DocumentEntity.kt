package com.obrorex.android.bloodsugar.bean

/**
 * All four fields are read-only val, unlike the var fields of the other beans.
 */
data class DocumentEntity(
    val documentUrl: String, // 文件访问的 URL
    val fileName: String, // 原始文件名
    val displayName: String, // 显示名称
    val documentFormat: String // 文件格式类型
)
