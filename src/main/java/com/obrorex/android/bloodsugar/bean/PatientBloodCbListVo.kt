package com.obrorex.android.bloodsugar.bean

//血糖预览数据
data class PatientBloodCbListVo(
    var bloodCbStatus: String,//血糖扫码状态
    var bloodCbValue: Float,//血糖扫码值
    var dataDate: String,//记录时间
    var bgNumber: Int,//血糖条数
    var patientBloodOfflineDateData: Int//血糖离线数据索引值
)
