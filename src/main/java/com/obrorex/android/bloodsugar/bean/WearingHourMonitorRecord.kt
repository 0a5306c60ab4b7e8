/*
 * Describes one wearing period of a device for a patient, with start and end times kept as
 * strings.
 */
package com.obrorex.android.bloodsugar.bean

data class WearingHourMonitorRecord(
    val wearingHourMonitorId: Int,
    val patientId: Int,
    val startTime: String,
    val endTime: String,
    val isDeleted: Boolean,
    var bluetoothMac: String,
    var deviceSn: String,
    var eachMark: String,
    val isFinished: Boolean
)
