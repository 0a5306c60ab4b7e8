/*
 * Holds a server reply listing wearing periods, each with an id, a count, and start and end times
 * as strings; code is -1 until a reply sets it.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * One page of wearing periods (LoadPrivateEquipmentPatientlistWearingTimesTOios).
 */
class WearingTimesEntityNew {
    var message: String? = null
    var code: Int? = -1
    var wearingHourMonitors: ArrayList<WearingHourMonitorsBean>? = null

    class WearingHourMonitorsBean {
        var wearingHourMonitorId: Int? = null
        var count: Int? = null
        var startTime: String? = null
        var endTime: String? = null
    }
}
