/*
 * Holds one device log upload as a mutable data class; userId, logUrl, logType and idType cannot
 * be null, while the other fields may be.
 */
package com.obrorex.android.bloodsugar.bean

data class UploadDeviceLogDto (
    var userId:String,
    var userName:String?,
    var tel:String?,
    var logUrl:String,
    var logType:Int,
    var deviceId:String?,
    var idType:String,   //SN码类型
    var brandCode:String?,
    var modeCode:String?,
    var versionCode:String?
)
