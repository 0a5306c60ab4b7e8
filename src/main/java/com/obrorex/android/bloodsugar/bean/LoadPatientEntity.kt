/*
 * Response wrapper with mutable fields, carrying a Patient as its payload.
 */
package com.obrorex.android.bloodsugar.bean

data class LoadPatientEntity(

        var message: String,
        var code: Int,
        var data: Patient
)
