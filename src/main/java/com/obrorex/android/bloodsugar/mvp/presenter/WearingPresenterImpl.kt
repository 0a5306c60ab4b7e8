/*
 * Routes the three patient operations from a WearingView to one WearingModelImpl, passing this
 * presenter as the listener each time. Because the same instance handles all three, each result
 * arrives on its own callback pair, and each pair forwards to the matching view method, so wearing
 * results reach WearingViewSuccess and WearingViewFailed.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientDto
import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.mvp.model.WearingModel
import com.obrorex.android.bloodsugar.mvp.model.WearingModelImpl
import com.obrorex.android.bloodsugar.mvp.view.WearingView

class WearingPresenterImpl(val wearingView: WearingView): WearingPresenter, WearingPresenter.onWearingListener {




    /**
     * One model instance is shared by all three operations of this presenter.
     */
    val wearingModel: WearingModel = WearingModelImpl()

    override fun LoadPatientByPatientIdSuccess(result: PatientDto) {

        wearingView.LoadPatientByPatientIdSuccess(result)
    }

    override fun LoadPatientByPatientIdFailed(message: String?) {
        wearingView.LoadPatientByPatientIdFailed(message)
    }

    override fun  LoadPatientByPatientId(accessToken: String?, patientId: Int) {
        wearingModel.LoadPatientByPatientId(this,accessToken,patientId)
    }

    /**
     * Both alarm values are Floats, so swapping their order here would still compile; keep high
     * before hypoglycemic to match the model's parameter order.
     */
    override fun UpdatePatientDetails(accessToken: String?, patientId: Int, highBloodSugarAlarmValue: Float, hypoglycemicAlarmValue: Float) {
        wearingModel.UpdatePatientDetails(this, accessToken, patientId, highBloodSugarAlarmValue, hypoglycemicAlarmValue)

    }

    override fun UpdatePatientDetailsSuccess(result: PatientEntity) {
            wearingView.UpdatePatientDetailsSuccess(result)
    }

    override fun UpdatePatientDetailsFailed(message: String?) {
        wearingView.UpdatePatientDetailsFailed(message)
    }

    override fun wearing(accessToken: String, wearingType: Int, patientId: Int) {

        wearingModel.wearing(this,accessToken,wearingType,patientId)

    }
    override fun wearingSuccess(result: PatientEntity) {

        wearingView.WearingViewSuccess(result)

    }

    override fun wearingFailed(message:String?) {

        wearingView.WearingViewFailed(message)

    }

}
