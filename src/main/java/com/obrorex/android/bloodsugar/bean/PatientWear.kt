/*
 * Groups a patient's startTime and endTime with bluetoothMac, deviceSn and a Long eachMark.
 */
package com.obrorex.android.bloodsugar.bean

data class PatientWear (

    var patientId:Int,
    var startTime: String,
    var endTime: String,
    var bluetoothMac: String,
    var deviceSn: String,
    var eachMark: Long


)
