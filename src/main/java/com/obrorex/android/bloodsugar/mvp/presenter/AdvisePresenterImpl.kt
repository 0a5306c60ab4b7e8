/*
 * Passes a patient advice request to its own AdviseModelImpl, giving itself as the listener. It
 * relays the String result or the nullable failure message to AdviseView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.mvp.model.AdviseModel
import com.obrorex.android.bloodsugar.mvp.model.AdviseModelImpl
import com.obrorex.android.bloodsugar.mvp.view.AdviseView

class AdvisePresenterImpl(val adviseView: AdviseView) : AdvisePresenter, AdvisePresenter.onAdviseListener {
    val adviseModel: AdviseModel

    init {
        this.adviseModel = AdviseModelImpl()
    }

    /**
     * Returns nothing. Within this class, the outcome reaches the view only through the listener
     * callbacks below.
     */
    override fun advise(accessToken: String, patientId: Int) {
        adviseModel.advise(this, accessToken, patientId)
    }

    override fun adviseSuccess(result: String) {
        adviseView.adviseViewSuccess(result)
    }

    override fun adviseFailed(message: String?) {
        adviseView.adviseViewFailed(message)
    }
}
