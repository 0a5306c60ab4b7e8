/*
 * Passes wearing hour monitor list requests to a WearingHourMonitorListModelImpl with itself as
 * listener, then hands the returned entity or failure message to the WearingHourMonitorListView.
 * The view call sits inside a success callback declared to throw UnsupportedEncodingException, so
 * such an exception raised by the view propagates to whoever invoked the callback.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.WearingHourMonitorListEntity
import com.obrorex.android.bloodsugar.mvp.model.WearingHourMonitorListModel
import com.obrorex.android.bloodsugar.mvp.model.WearingHourMonitorListModelImpl
import com.obrorex.android.bloodsugar.mvp.view.WearingHourMonitorListView
import java.io.UnsupportedEncodingException

class WearingHourMonitorListPresenterImpl(val wearingHourMonitorView: WearingHourMonitorListView): WearingHourMonitorListPresenter, WearingHourMonitorListPresenter.onGetWearingHourMonitorListListener {

    val wearingHourMonitorListModel: WearingHourMonitorListModel = WearingHourMonitorListModelImpl()

    override fun getWearingHourMonitorList(accessToken: String, patientId: Int) {
        wearingHourMonitorListModel.getWearingHourMonitorList(this, accessToken, patientId)
    }

    /**
     * Repeats the interface's throws declaration so Java callers of this class see the same
     * checked exception.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun getWearingHourMonitorListSuccess(result: WearingHourMonitorListEntity) {
        wearingHourMonitorView.getWearingHourMonitorListViewSuccess(result)
    }

    override fun getWearingHourMonitorListFailed(message: String?) {
        wearingHourMonitorView.getWearingHourMonitorListViewFailed(message)
    }





}
