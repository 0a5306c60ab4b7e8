/*
 * Declares two loads of patient request data for one patient id, each reporting to the same
 * listener type with its own success and failure callbacks.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.PatientLoadPatientRequestsPresenter.onPatientLoadPatientRequestsListener

interface PatientLoadPatientRequestsModel
{
    /**
     * 病患端获取请求
     */
    fun patientLoadPatientRequests(onPatientLoadPatientRequestsListener: onPatientLoadPatientRequestsListener,accessToken: String, patientId: Int)
    fun PatientRequestLoadPatients(onPatientLoadPatientRequestsListener: onPatientLoadPatientRequestsListener, accessToken: String, patientId: Int)
}
