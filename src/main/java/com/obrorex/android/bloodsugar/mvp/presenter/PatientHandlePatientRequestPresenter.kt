/*
 * Declares two operations on a patient request, each taking the access token, a request id and a
 * status. One listener interface holds a success and a failed callback for each operation.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientEntity

interface PatientHandlePatientRequestPresenter {

    fun patientHandlePatientRequest(accessToken: String, patientRequestId : Int, status : Int)

    interface onPatientHandlePatientRequestListener {

        fun patientHandlePatientRequestSuccess(result: PatientEntity)

        fun patientHandlePatientRequestFailed(message: String?)

        fun patientRequestHandlePatientSuccess(result: PatientEntity)

        fun patientRequestHandlePatientFailed(message: String?)
    }

    fun patientRequestHandlePatient(accessToken: String, patientRequestId : Int, status : Int)

}
