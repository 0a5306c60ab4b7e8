/*
 * Request body linking a patient id to a doctor id with a relationship type.
 */
package com.obrorex.android.bloodsugar.bean

data class AddDoctorDto(var patientId: Int, var doctorId: Int, var relationshipType: Int)
