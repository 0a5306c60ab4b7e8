/*
 * Holds one patient's offline reading as an immutable record.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * Equality, hashCode and copy span all eleven non-null fields.
 */
data class PatientOfflineDataEntity (
    val patientBloodOfflineDateData1: Int,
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
