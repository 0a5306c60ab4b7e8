/*
 * Declares the call that sends a patient request for a department and hospital, and a listener
 * with one success and one failed callback.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientEntity

interface PatientRequestPresenter {
    fun patientRequest(accessToken : String, departmentId: Int, hospitalId: Int, patientId: Int)

    interface onPatientRequestListener {

        fun patientRequestSuccess(result: PatientEntity)

        fun patientRequestFailed(message: String?)
    }
}
