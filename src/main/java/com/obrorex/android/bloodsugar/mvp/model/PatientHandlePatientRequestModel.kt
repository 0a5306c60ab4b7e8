/*
 * Declares two server calls on a patient request, each taking the request id and a status value
 * and reporting through the same listener type.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.PatientHandlePatientRequestPresenter.onPatientHandlePatientRequestListener

interface PatientHandlePatientRequestModel
{
    /**
     * 患者处理请求
     * @accessToken 访问口令
     */
    fun patientHandlePatientRequest(onPatientHandlePatientRequestListener: onPatientHandlePatientRequestListener, accessToken: String, patientRequestId: Int, status: Int)
    fun patientRequestHandlePatient(onPatientHandlePatientRequestListener: onPatientHandlePatientRequestListener, accessToken: String, patientRequestId: Int, status: Int)
}
