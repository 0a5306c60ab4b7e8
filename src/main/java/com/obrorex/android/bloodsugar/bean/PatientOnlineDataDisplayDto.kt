/*
 * Holds one patient's online reading for display, with every field mutable and non-null.
 */
package com.obrorex.android.bloodsugar.bean

data class PatientOnlineDataDisplayDto(
    var sgValue: Float,
    var bgValue: Float,
    var onlineDateTime: String, //数据时间点
    var orginalI: Float, //电流
    var patientId: Int,
    var remark: String
)
