/*
 * Carries a patient id, a relative's patient id and an Int verify status.
 */
package com.obrorex.android.bloodsugar.bean

data class UpdateRelativesDto(
    var patientId: Int,
    var relativesPatientId: Int,
    var patientVerifyStatus: Int
)
