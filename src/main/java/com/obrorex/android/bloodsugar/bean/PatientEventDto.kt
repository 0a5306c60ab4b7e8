package com.obrorex.android.bloodsugar.bean

//设置动力标记、症状标记
data class PatientEventDto (var patientId: Int,//患者id
                            var eachMark:String//标记类型
)
