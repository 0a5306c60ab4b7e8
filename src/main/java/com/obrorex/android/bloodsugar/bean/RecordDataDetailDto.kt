package com.obrorex.android.bloodsugar.bean

//获取某项记录详情数据携带参数
data class RecordDataDetailDto(
    var patientId: Int,
    var recordType: String,
    var page: Int,
    var pageSize: Int,
    )
