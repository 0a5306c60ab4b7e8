/*
 * Holds a version's name, package type, compatible version, info text and download URL.
 */
package com.obrorex.android.bloodsugar.bean

data class VersionData (

    var versionName: String,
    // 安装包类型
    var type: String,
    var compatibleVersion: String,
    var info: String,
    var downUrl: String

)
