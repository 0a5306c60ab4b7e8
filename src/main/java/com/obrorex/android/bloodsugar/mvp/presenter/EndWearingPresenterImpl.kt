/*
 * Reports the end of a wearing session through an EndWearingModelImpl and forwards the outcome to
 * the EndWearingView from the constructor.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.mvp.model.EndWearingModel
import com.obrorex.android.bloodsugar.mvp.model.EndWearingModelImpl
import com.obrorex.android.bloodsugar.mvp.view.EndWearingView

class EndWearingPresenterImpl(val endWearingView: EndWearingView) : EndWearingPresenter, EndWearingPresenter.onEndWearingListener {


    val endWearingModel: EndWearingModel = EndWearingModelImpl()

    override fun EndWearing(accessToken: String, bluetoothMac: String, deviceSn: String, eachMark: String, patientId: Int, endTime: String) {
        // The uppercase EndWearing entry point maps onto the model's lowercase endWearing, passing
        // this presenter first so the model answers through endWearingSuccess or endWearingFailed.
        endWearingModel.endWearing(this, accessToken,bluetoothMac,deviceSn,eachMark,patientId,endTime)
    }

    override fun endWearingSuccess(result: CommNoDataEntity) {
        endWearingView.endWearingViewSuccess(result)
    }

    override fun endWearingFailed(message: String?) {
        endWearingView.endWearingViewFailed(message)
    }
}
