package com.obrorex.android.bloodsugar.bean

import java.util.ArrayList

/**
* @description : 报警记录
*/

data class WaringRecords(
    val message: String,
    val code: Int,
    val data: ArrayList<DataW>
)
