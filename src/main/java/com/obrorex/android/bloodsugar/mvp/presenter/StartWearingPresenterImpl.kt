/*
 * Reports that a patient has started wearing a device by forwarding the details to a
 * StartWearingModelImpl, with itself as listener, and relays the outcome to the StartWearingView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.mvp.model.StartWearingModel
import com.obrorex.android.bloodsugar.mvp.model.StartWearingModelImpl
import com.obrorex.android.bloodsugar.mvp.view.StartWearingView

class StartWearingPresenterImpl(val startWearingView: StartWearingView) : StartWearingPresenter,
        StartWearingPresenter.onStartWearingListener {
    val startWearingModel: StartWearingModel

    init {
        startWearingModel = StartWearingModelImpl()
    }

    override fun startWearing(accessToken: String, bluetoothMac: String, deviceSn: String, eachMark: String,
                              patientId: Int, startTime: String) {
        // accessToken, bluetoothMac, deviceSn and eachMark are adjacent Strings, so their order
        // must match the model's signature; a swap would still compile.
        startWearingModel.startWearing(this, accessToken, bluetoothMac, deviceSn, eachMark, patientId, startTime)
    }

    override fun startWearingSuccess(result: CommNoDataEntity) {
        startWearingView.StartWearingViewSuccess(result)
    }

    override fun startWearingFailed(message: String?) {
        startWearingView.StartWearingViewFailed(message)
    }
}
