/*
 * Relays both patient request operations to one shared PatientHandlePatientRequestModelImpl and
 * routes their results back to the PatientHandlePatientRequestView. Both calls pass this presenter
 * as the listener, and each of the four callbacks forwards to its own view method. Because both
 * operations share one model and one view, each callback must stay pointed at the matching view
 * method.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.mvp.model.PatientHandlePatientRequestModel
import com.obrorex.android.bloodsugar.mvp.model.PatientHandlePatientRequestModelImpl
import com.obrorex.android.bloodsugar.mvp.view.PatientHandlePatientRequestView

class PatientHandlePatientRequestPresenterImpl (
        val patientHandlePatientRequestView : PatientHandlePatientRequestView)
    : PatientHandlePatientRequestPresenter, PatientHandlePatientRequestPresenter.onPatientHandlePatientRequestListener {

    /**
     * One model instance serves both operations for the life of the presenter.
     */
    val patientHandlePatientRequestModel: PatientHandlePatientRequestModel = PatientHandlePatientRequestModelImpl()

    override fun patientRequestHandlePatient(accessToken: String, patientRequestId: Int, status: Int) {
        patientHandlePatientRequestModel.patientRequestHandlePatient(this, accessToken, patientRequestId, status)
    }

    override fun patientRequestHandlePatientSuccess(result: PatientEntity) {
        patientHandlePatientRequestView.patientRequestHandlePatientSuccess(result)
    }

    override fun patientRequestHandlePatientFailed(message: String?) {
        // Failure goes to the view's patientRequestHandlePatientViewFailed, while success above
        // goes to a method without View in its name, so the view method names for this operation
        // do not follow one pattern.
        patientHandlePatientRequestView.patientRequestHandlePatientViewFailed(message)

    }

    override fun patientHandlePatientRequest(accessToken: String, patientRequestId: Int, status: Int) {
        patientHandlePatientRequestModel.patientHandlePatientRequest(this, accessToken, patientRequestId, status)

    }

    override fun patientHandlePatientRequestSuccess(result: PatientEntity) {
        patientHandlePatientRequestView.patientHandlePatientRequestViewSuccess(result)
    }

    override fun patientHandlePatientRequestFailed(message: String?) {
        patientHandlePatientRequestView.patientHandlePatientRequestViewFailed(message)
    }


}
