/*
 * Sends an SOS request for a patient through an SOSModelImpl and relays the outcome to the
 * SOSView, with the presenter itself as the model's listener.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.mvp.model.SOSModel
import com.obrorex.android.bloodsugar.mvp.model.SOSModelImpl
import com.obrorex.android.bloodsugar.mvp.view.SOSView

class SOSPresenterImpl(val sosView: SOSView) : SOSPresenter, SOSPresenter.onSOSListener {
    val sosModel: SOSModel = SOSModelImpl()


    override fun sos(accessToken: String, patientId: Int) {
        sosModel.sos(this, accessToken, patientId)

    }

    //请求成功
    override fun sosSuccess(result: CommNoDataEntity) {
        sosView.SOSViewSuccess(result)
    }

    //请求失败
    override fun sosFailed(message: String?) {
        // Failure messages may be null and reach the view unchanged.
        sosView.SOSWearingViewFailed(message)
    }
}
