/*
 * Hands a patient lookup to a LoadPatientModelImpl and forwards the returned LoadPatientEntity or
 * failure message to LoadPatientView. The presenter serves as the model's listener, so control
 * leaves through the model and returns through the two callbacks.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.LoadPatientEntity
import com.obrorex.android.bloodsugar.mvp.model.LoadPatientModel
import com.obrorex.android.bloodsugar.mvp.model.LoadPatientModelImpl
import com.obrorex.android.bloodsugar.mvp.view.LoadPatientView

class LoadPatientPresenterImpl(val loadPatientView: LoadPatientView): LoadPatientPresenter, LoadPatientPresenter.onLoadPatientListener {

    val loadPatientModel: LoadPatientModel = LoadPatientModelImpl()

    override fun getPatientByPatientId(accessToken: String, patientId: Int) {
        // The presenter goes first as the listener, followed by the token and patient id it
        // received.
        loadPatientModel.getPatientByPatientId(this,accessToken,patientId)
    }

    override fun loadPatientSuccess(result: LoadPatientEntity) {
        loadPatientView.loadPatientViewSuccess(result)
    }

    override fun loadPatientFailed(message: String?) {
        loadPatientView.loadPatientViewFailed(message)
    }
}
