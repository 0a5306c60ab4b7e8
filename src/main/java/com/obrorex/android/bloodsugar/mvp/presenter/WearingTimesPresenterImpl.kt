/*
 * Forwards three wearing time requests from a WearingTimesView to one WearingTimesModelImpl, each
 * time passing this presenter as the listener. The model's outcome comes back through six
 * callbacks, one success and one failed per request, and each forwards its argument unchanged to
 * the view. The paged load and the delete keep their names on the view, while wearingTimes maps to
 * wearingTimesViewSuccess and wearingTimesViewFailed.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.SendMessageEntity
import com.obrorex.android.bloodsugar.bean.WearingTimesEntity
import com.obrorex.android.bloodsugar.bean.WearingTimesEntityNew
import com.obrorex.android.bloodsugar.mvp.model.WearingTimesModel
import com.obrorex.android.bloodsugar.mvp.model.WearingTimesModelImpl
import com.obrorex.android.bloodsugar.mvp.view.WearingTimesView
import java.util.ArrayList

class WearingTimesPresenterImpl(val wearingTimesView: WearingTimesView): WearingTimesPresenter, WearingTimesPresenter.onWearingTimesListener {



    /**
     * Created with the presenter and shared by all three requests.
     */
    val wearingTimesModel: WearingTimesModel = WearingTimesModelImpl()

    override fun loadPrivateEquipmentPatientlistWearingTimesTOiosSuccess(result: WearingTimesEntityNew) {

        wearingTimesView.loadPrivateEquipmentPatientlistWearingTimesTOiosSuccess(result)

    }

    override fun loadPrivateEquipmentPatientlistWearingTimesTOiosFailed(message: String?) {

        wearingTimesView.loadPrivateEquipmentPatientlistWearingTimesTOiosFailed(message)

    }

    override fun DeleteWearingHourMonitorFailed(message: String?) {

        wearingTimesView.DeleteWearingHourMonitorFailed(message)

    }

    override fun DeleteWearingHourMonitorSuccess(result: SendMessageEntity) {

        wearingTimesView.DeleteWearingHourMonitorSuccess(result)

    }

    override fun loadPrivateEquipmentPatientlistWearingTimesTOios(accessToken: String, patientId: Int,pageNumber:Int,pageSize:Int) {

        // Paging values pass through without checks, so zero or negative values reach the model as
        // given.
        wearingTimesModel.loadPrivateEquipmentPatientlistWearingTimesTOios(this,accessToken,patientId,pageNumber,pageSize)

    }

    override fun DeleteWearingHourMonitor(accessToken: String, wearingHourMonitorIds: ArrayList<Int>) {

        // The id list is passed on without filtering or copying here; an empty list still goes to
        // the model.
        wearingTimesModel.DeleteWearingHourMonitor(this,accessToken,wearingHourMonitorIds)

    }

    override fun wearingTimes(accessToken: String, patientId: Int) {

        wearingTimesModel.wearingTimes(this,accessToken,patientId)

    }

    override fun wearingTimesSuccess(result: WearingTimesEntity) {

        wearingTimesView.wearingTimesViewSuccess(result)

    }

    override fun wearingTimesFailed(message:String?) {

        wearingTimesView.wearingTimesViewFailed(message)

    }

}
