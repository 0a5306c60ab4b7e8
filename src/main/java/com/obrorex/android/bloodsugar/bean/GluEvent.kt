/*
 * Pairs a patient id with a glucose reading time; both nullable.
 */
package com.obrorex.android.bloodsugar.bean

data class GluEvent(

    var patientBloodOfflineDateData: Long?,//离在线血糖信息 时间
    var patientId: Int?
)
