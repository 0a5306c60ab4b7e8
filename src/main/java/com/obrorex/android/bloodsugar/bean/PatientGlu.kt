package com.obrorex.android.bloodsugar.bean

import com.obrorex.android.bloodsugar.db.bean.Sg

//血糖数据记录实体
data class PatientGlu(
    var wearingData: PatientWear,
    var sgData: Sg
)
