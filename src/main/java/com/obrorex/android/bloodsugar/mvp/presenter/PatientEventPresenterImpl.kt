/*
 * Forwards the event data request to a PatientEventModelImpl, passing itself as the listener. It
 * relays the success or failure result to the PatientEventView unchanged.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientEventEntity
import com.obrorex.android.bloodsugar.mvp.model.PatientEventModel
import com.obrorex.android.bloodsugar.mvp.model.PatientEventModelImpl
import com.obrorex.android.bloodsugar.mvp.view.PatientEventView

class PatientEventPresenterImpl (val patientEventView: PatientEventView) : PatientEventPresenter, PatientEventPresenter.onPatientEventListener {
    /**
     * Created once per presenter, so every request this presenter makes goes through this same
     * model instance.
     */
    val patientEventModel : PatientEventModel = PatientEventModelImpl()

    override fun getPatientOfflineDataList(accessToken: String, patientId: Int, eachMark: String) {
        patientEventModel.getPatientOfflineDataList(this, accessToken, patientId, eachMark)
    }

    override fun patientEventSuccess(result: PatientEventEntity) {
        patientEventView.patientEventSuccess(result)
    }

    /**
     * The message may be null and reaches the view without a fallback.
     */
    override fun patientEventFailed(message: String?) {
        patientEventView.patientEventFailed(message)
    }
}
