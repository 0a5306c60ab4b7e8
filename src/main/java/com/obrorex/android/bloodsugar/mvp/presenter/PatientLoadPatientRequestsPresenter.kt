/*
 * Declares two load operations keyed by access token and patient id, and a listener with a success
 * and a failed callback for each. One call and two of its callbacks use capitalized names.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientLoadPatientRequestsEntity

interface PatientLoadPatientRequestsPresenter {

    fun patientLoadPatientRequests(accessToken: String,patientId: Int)

    interface onPatientLoadPatientRequestsListener {

        fun patientLoadPatientRequestsSuccess(result: PatientLoadPatientRequestsEntity)

        fun patientLoadPatientRequestsFailed(message: String?)

        fun PatientRequestLoadPatientsSuccess(result: PatientLoadPatientRequestsEntity)

        fun PatientRequestLoadPatientsFailed(message: String?)
    }

    fun PatientRequestLoadPatients(accessToken: String,patientId: Int)

}
