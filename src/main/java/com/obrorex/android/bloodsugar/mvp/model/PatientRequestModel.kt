/*
 * Declares how a patient request is sent for a given department, hospital and patient, with the
 * outcome reported through the presenter's listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.PatientRequestPresenter

interface PatientRequestModel {
    fun patientRequest(onPatientRequestListener: PatientRequestPresenter.onPatientRequestListener,
                       accessToken: String,
                       departmentId: Int,
                       hospitalId: Int,
                       patientId: Int)
}
