package com.obrorex.android.bloodsugar.bean

/**
 * Body of PatientRequestAddGuardian: type 0 adds a guardian of patientId, 1 a person patientId guards.
 */
data class GuarDianEntity(var guardianNum: String, var patientId: Int, var type: Int)
