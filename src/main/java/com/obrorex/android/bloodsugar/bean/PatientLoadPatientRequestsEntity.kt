/*
 * Holds a message, an integer code and a mutable list of Data4 entries.
 */
package com.obrorex.android.bloodsugar.bean

data class PatientLoadPatientRequestsEntity(
    val message: String,
    val code: Int,
    val data: ArrayList<Data4>
)
