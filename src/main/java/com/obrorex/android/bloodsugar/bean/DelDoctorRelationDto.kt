/*
 * Holds a patient id and a doctor id; both are var, so reassignable.
 */
package com.obrorex.android.bloodsugar.bean

data class DelDoctorRelationDto (
    var patientId: Int,
        var doctorId: Int) {

}
