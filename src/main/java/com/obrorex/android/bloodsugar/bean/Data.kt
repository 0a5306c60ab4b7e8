/*
 * Immutable record of one wearing-hour monitor entry: patient, start/end strings, count.
 */
package com.obrorex.android.bloodsugar.bean

data class Data(
    val wearingHourMonitorId: Int,
    val patientId: Int,
    val startTime: String,
    val endTime: String,
    val count: Int
)
