/*
 * Two pairs, both succeeding with a PatientLoadPatientRequestsEntity; the uppercase pair matches
 * GuardianLoadPatientView's signatures exactly, so one class implementing both interfaces
 * satisfies both with the same methods.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.PatientLoadPatientRequestsEntity

interface PatientLoadPatientRequestsView {
    fun patientLoadPatientRequestsViewSuccess(result: PatientLoadPatientRequestsEntity)

    fun patientLoadPatientRequestsViewFailed(message: String?)

    fun PatientRequestLoadPatientsSuccess(result: PatientLoadPatientRequestsEntity)

    fun PatientRequestLoadPatientsFailed(message: String?)
}
