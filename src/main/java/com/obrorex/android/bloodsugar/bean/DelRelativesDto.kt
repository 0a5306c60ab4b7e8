package com.obrorex.android.bloodsugar.bean

/**
 * Mutable holder of a patient id plus a relative's open id string and patient id.
 */
data class DelRelativesDto(
    var patientId: Int,
    var relativesOpenId: String,
    var relativesPatientId: Int
) {

}
