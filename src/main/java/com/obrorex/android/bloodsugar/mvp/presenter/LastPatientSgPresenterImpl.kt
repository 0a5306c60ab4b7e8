/*
 * Asks a LastPatientSgModelImpl for a patient's newest blood-sugar data and relays the entity or
 * failure message to LastPatientSgView. The presenter registers itself as the model's listener, so
 * one object both starts the request and receives its outcome.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.LastPatientSgEntity
import com.obrorex.android.bloodsugar.mvp.model.LastPatientSgModel
import com.obrorex.android.bloodsugar.mvp.model.LastPatientSgModelImpl
import com.obrorex.android.bloodsugar.mvp.view.LastPatientSgView
import java.text.ParseException

class LastPatientSgPresenterImpl(val lastPatientSgView: LastPatientSgView): LastPatientSgPresenter,LastPatientSgPresenter.onLastPatientSgListener{

    val lastPatientSgModel: LastPatientSgModel = LastPatientSgModelImpl()

    override fun getPatientLastData(accessToken: String,patientId: Int) {
        lastPatientSgModel.getPatientLastData(this,accessToken,patientId)
    }

    /**
     * Nothing here catches ParseException, so one thrown by the view's handler propagates to
     * whatever code invoked this callback.
     */
    @Throws(ParseException::class)
    override fun lastPatientSgSuccess(result: LastPatientSgEntity) {
        lastPatientSgView.lastPatientSgViewSuccess(result)
    }

    override fun lastPatientSgFailed(message: String?) {
        lastPatientSgView.lastPatientSgViewFailed(message)
    }

}
