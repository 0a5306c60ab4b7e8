/*
 * Groups the getup and sleep reminder times, kept as strings, with a patient id.
 */
package com.obrorex.android.bloodsugar.bean

data class LifetimeRemindWarnDto(
    var getupRemindTime: String,
    var sleepRemindTime: String,
    var patientId: Int
)
