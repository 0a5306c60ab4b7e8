/*
 * Holds one patient's blood sugar value, update and data dates, and text fields; every field is
 * read-only and non-null.
 */
package com.obrorex.android.bloodsugar.bean

data class AddPatientOfflineDateDataEntity(
    val patientId: Int,
    val updateDate: String,
    val dataDate: String,
    val bloodCbValue: Double,
    val yds: String,
    val dl: Boolean,
    val ysrl: String,
    val qo: String,
    val jclb: String,
    val comment: String
)
