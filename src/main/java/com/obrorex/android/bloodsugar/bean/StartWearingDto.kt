/*
 * Mutable record of a MAC, serial number, mark, patient id and start-time string.
 */
package com.obrorex.android.bloodsugar.bean

data class StartWearingDto(
        var bluetoothMac:String,
        var deviceSn:String,
        var eachMark:String,
        var patientId:Int,
        var startTime:String
        )
