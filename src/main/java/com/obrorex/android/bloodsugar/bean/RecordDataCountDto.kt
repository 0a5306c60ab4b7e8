package com.obrorex.android.bloodsugar.bean

//获取记录数据携带参数
data class RecordDataCountDto(
    var patientId: Int,
)
