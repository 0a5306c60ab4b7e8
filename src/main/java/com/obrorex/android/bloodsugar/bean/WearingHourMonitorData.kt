/*
 * Holds one page of wearing-hour records plus the counters that describe the paging.
 */
package com.obrorex.android.bloodsugar.bean

import java.util.ArrayList

data class WearingHourMonitorData(
    var records: ArrayList<WearingHourMonitorRecord>,
    var total: Int,
    var size: Int,
    var current: Int,
    var orders: ArrayList<Int>,
    var searchCount: Boolean,
    var pages: Int
)
