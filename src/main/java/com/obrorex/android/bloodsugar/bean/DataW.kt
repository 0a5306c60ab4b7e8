/*
 * Patient warning record: message, offending value, time string, type code, handled flag, nested
 * PatientDto.
 */
package com.obrorex.android.bloodsugar.bean

data class DataW(
    val patientWaringRecordId: Int,
    val patientId: Int,
    val patientFullName: String,
    val waringMessage: String,
    val errorValue: Double,
    val waringTime: String,
    val patientWaringType: Int,
    val isHandle: Boolean,
    val patientDto: PatientDto,
)
