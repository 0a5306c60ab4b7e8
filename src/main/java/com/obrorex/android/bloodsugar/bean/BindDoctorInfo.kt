/*
 * Holds a doctor's id, fullName, hxAccount and avatar, none nullable.
 */
package com.obrorex.android.bloodsugar.bean

data class BindDoctorInfo(
    var doctorId: Int,
    var fullName: String,
    var hxAccount: String,
    var avatar: String
)
