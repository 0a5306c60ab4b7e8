/*
 * Forwards two load calls to one PatientLoadPatientRequestsModelImpl, passing itself as the
 * listener each time, and sends each result on to the PatientLoadPatientRequestsView. Both
 * operations return the same PatientLoadPatientRequestsEntity type, so only the callback the model
 * invokes tells the results apart.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientLoadPatientRequestsEntity
import com.obrorex.android.bloodsugar.mvp.model.PatientLoadPatientRequestsModel
import com.obrorex.android.bloodsugar.mvp.model.PatientLoadPatientRequestsModelImpl
import com.obrorex.android.bloodsugar.mvp.view.PatientLoadPatientRequestsView

class PatientLoadPatientRequestsPresenterImpl(val patientLoadPatientRequestsView: PatientLoadPatientRequestsView) :
        PatientLoadPatientRequestsPresenter, PatientLoadPatientRequestsPresenter.onPatientLoadPatientRequestsListener {

    val patientLoadPatientRequestsModel: PatientLoadPatientRequestsModel = PatientLoadPatientRequestsModelImpl()

    override fun PatientRequestLoadPatients(accessToken: String, patientId: Int) {
        patientLoadPatientRequestsModel.PatientRequestLoadPatients(this, accessToken,patientId)
    }

    /**
     * The capitalized callbacks forward to view methods of the same name. The lowercase ones below
     * forward to view methods ending in ViewSuccess and ViewFailed.
     */
    override fun PatientRequestLoadPatientsSuccess(result: PatientLoadPatientRequestsEntity) {
        patientLoadPatientRequestsView.PatientRequestLoadPatientsSuccess(result)
    }

    override fun PatientRequestLoadPatientsFailed(message: String?) {
        patientLoadPatientRequestsView.PatientRequestLoadPatientsFailed(message)

    }

    override fun patientLoadPatientRequests(accessToken: String, patientId: Int) {
        // The same model and the same listener object serve this call and
        // PatientRequestLoadPatients above.
        patientLoadPatientRequestsModel.patientLoadPatientRequests(this, accessToken,patientId)
    }

    override fun patientLoadPatientRequestsSuccess(result: PatientLoadPatientRequestsEntity) {
        patientLoadPatientRequestsView.patientLoadPatientRequestsViewSuccess(result)
    }

    override fun patientLoadPatientRequestsFailed(message: String?) {
        patientLoadPatientRequestsView.patientLoadPatientRequestsViewFailed(message)
    }


}
