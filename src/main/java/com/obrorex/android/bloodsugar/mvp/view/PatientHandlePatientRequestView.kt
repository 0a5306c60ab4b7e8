/*
 * Two pairs whose successes both carry a PatientEntity; in the second pair the failure name ends
 * in ViewFailed while the success name has no View.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.PatientEntity

interface PatientHandlePatientRequestView {
    fun patientHandlePatientRequestViewSuccess(result: PatientEntity)

    fun patientHandlePatientRequestViewFailed(message: String?)

    fun patientRequestHandlePatientSuccess(result: PatientEntity)

    fun patientRequestHandlePatientViewFailed(message: String?)
}
