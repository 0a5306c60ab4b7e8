/*
 * Success delivers a PatientSgEntity; failure delivers a message that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.PatientSgEntity

interface PatientSgView {
    fun patientSgSuccess(result: PatientSgEntity)

    fun patientSgFailed(message: String?)
}
