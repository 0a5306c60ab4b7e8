/*
 * Holds a message string and an integer code, without any data payload.
 */
package com.obrorex.android.bloodsugar.bean

data class PatientEntity(
    val message: String,
    val code: Int
)
