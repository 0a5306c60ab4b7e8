package com.obrorex.android.bloodsugar.bean

/**
 * Every field is nullable and mutable, so an event can be created empty and filled in later.
 */
data class AddEventDto(
    var patientId: Int?,//患者id
    var patientBloodOfflineType: Int?,
    var bloodCbStatus:String?,//状态
    var bloodCbValue: Float?,//血糖值
    var patientBloodOfflineDateData: Int?,
    var dl:Boolean?,//是否漏打
    var dlTimeLength: String?,//胰岛素打漏时长
    var dlType: String?,//漏打原因
    var jclb: String?,//进餐量备注
    var qo: String?,//缺氧
    var ysrl: String?,//饮食热量
    var dataDate:String?,//创建日期
    var imgList:List<ImageUrlBean>?,//图片
    var comment:String?//备注
)
