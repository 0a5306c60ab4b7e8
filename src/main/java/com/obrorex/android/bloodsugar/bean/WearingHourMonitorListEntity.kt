/*
 * Wraps a response code, message and ok flag around one page of wearing-hour records.
 */
package com.obrorex.android.bloodsugar.bean

data class WearingHourMonitorListEntity(
    val code: Int,
    val message: String,
    val data: WearingHourMonitorData,
    val ok: Boolean
)
