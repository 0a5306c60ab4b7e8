/*
 * Sends getOtherWearing requests to a WearingMonitorModelImpl with this presenter as the listener,
 * and passes whatever the model reports back, a WearMonitorEntity or a failure message, straight
 * to the WearingMonitorView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.WearMonitorEntity
import com.obrorex.android.bloodsugar.mvp.model.WearingMonitorModel
import com.obrorex.android.bloodsugar.mvp.model.WearingMonitorModelImpl
import com.obrorex.android.bloodsugar.mvp.view.WearingMonitorView

class WearingMonitorPresenterImpl(val wearingMonitorView: WearingMonitorView): WearingMonitorPresenter, WearingMonitorPresenter.onGetOtherWearingListener {

    val wearingMonitorModel: WearingMonitorModel = WearingMonitorModelImpl()

    override fun getOtherWearing(accessToken: String, notPatientId: Int, deviceSn: String) {

        // All three arguments reach the model unchanged; the presenter does no checking of
        // deviceSn or notPatientId.
        wearingMonitorModel.getOtherWearing(this,accessToken,notPatientId,deviceSn)

    }

    override fun getOtherWearingSuccess(result: WearMonitorEntity) {

        wearingMonitorView.getOtherWearingViewSuccess(result)

    }

    override fun getOtherWearingFailed( message: String?) {
        wearingMonitorView.getOtherWearingViewFailed(message)
    }

}
