/*
 * Pairs a message and an integer code with one non-null PatientGlu payload.
 */
package com.obrorex.android.bloodsugar.bean

data class LastPatientSgEntity(
    var message: String,
    var code: Int,
    var data: PatientGlu
)
