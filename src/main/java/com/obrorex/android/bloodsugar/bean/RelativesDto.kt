package com.obrorex.android.bloodsugar.bean

//获取亲属携带参数
data class RelativesDto(
    var patientId: Int,
    var page: Int,
    var pageSize: Int,
    var relativesVerifyStatus: Int = 1,
    var relativesType: Int? = null,
    var relativesOpenId: String? = null
)
