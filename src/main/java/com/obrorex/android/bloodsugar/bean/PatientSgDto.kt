/*
 * Holds a patient's paging fields and filters, with sgValueGtZero defaulting to false.
 */
package com.obrorex.android.bloodsugar.bean

data class PatientSgDto(
    var patientId: Int,
    var wearingCode: String,
    var startTime: String,
    var page: Int,
    var pageSize: Int,
    var sgValueGtZero: Boolean = false

)
