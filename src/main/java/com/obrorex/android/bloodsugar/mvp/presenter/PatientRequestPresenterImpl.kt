/*
 * Passes the patient request to a PatientRequestModelImpl with itself as listener and forwards the
 * outcome to the PatientRequestView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.mvp.model.PatientRequestModel
import com.obrorex.android.bloodsugar.mvp.model.PatientRequestModelImpl
import com.obrorex.android.bloodsugar.mvp.view.PatientRequestView

class PatientRequestPresenterImpl(val patientView: PatientRequestView) : PatientRequestPresenter, PatientRequestPresenter.onPatientRequestListener {
    val patientRequestModel : PatientRequestModel = PatientRequestModelImpl()

    override fun patientRequest(accessToken: String, departmentId: Int, hospitalId: Int, patientId: Int) {
        // Arguments reach the model in the order received: department, hospital, then patient.
        patientRequestModel.patientRequest(this,accessToken,departmentId, hospitalId, patientId)
    }

    override fun patientRequestSuccess(result: PatientEntity) {
        // The view's callbacks, PatientRequestSuccess and PatientRequestFailed, are capitalized,
        // unlike the listener methods that call them.
        patientView.PatientRequestSuccess(result)
    }

    override fun patientRequestFailed(message: String?) {
        patientView.PatientRequestFailed(message)
    }
}
