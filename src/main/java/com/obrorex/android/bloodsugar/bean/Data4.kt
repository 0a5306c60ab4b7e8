/*
 * Patient request record: doctor, patient, department and hospital ids, status code, request/reply
 * date strings, nested PatientDto.
 */
package com.obrorex.android.bloodsugar.bean

data class Data4(
    val patientRequestId: Int,
    val doctorId: Int,
    val patientId: Int,
    val status: Int,
    val requestDate: String,
    val replyDate: String,
    val requestPatientId: Int,
    val departmentId: Int,
    val hospitalId: Int,
    val patientDto: PatientDto
) {
}
