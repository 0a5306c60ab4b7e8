/*
 * Forwards an add-event request with all its fields to AddEventModelImpl, giving itself as the
 * listener. It relays the returned AddEventEntity or failure message to the AddEventView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.AddEventEntity
import com.obrorex.android.bloodsugar.bean.ImageUrlBean
import com.obrorex.android.bloodsugar.mvp.model.AddEventModel
import com.obrorex.android.bloodsugar.mvp.model.AddEventModelImpl
import com.obrorex.android.bloodsugar.mvp.view.AddEventView

class AddEventPresenterImpl(val addEventView: AddEventView) : AddEventPresenter, AddEventPresenter.onAddEventListener {

    /**
     * Created in the init block and never replaced, so every request goes through the same model
     * instance.
     */
    val addEventModel :AddEventModel

    init {
        addEventModel = AddEventModelImpl()
    }

    override fun addEventSuccess(result: AddEventEntity) {
        addEventView.addEventViewSuccess(result)
    }

    override fun addEventFailed(message: String?) {
        addEventView.addEventViewFailed(message)
    }

    override fun addEvent(accessToken: String, patientId: Int,patientBloodOfflineType:Int, bloodCbStatus: String?, bloodCbValue: Float?,patientBloodOfflineDateData:Int?,
                          bl: Boolean?,dlTimeLength: String?,dlType: String?,clb: String?,qo: String?,ysrl: String?,dataDate: String,imgList: List<ImageUrlBean>?,comment: String?) {
        // Arguments pass through by position in the interface's order. Many share the String?
        // type, so two swapped here would still compile; keep the order matched to the model's
        // signature.
        addEventModel.addEvent(this,accessToken,patientId,patientBloodOfflineType,bloodCbStatus,
                bloodCbValue,patientBloodOfflineDateData,bl,dlTimeLength,dlType,clb,qo,ysrl,dataDate,imgList,comment)
    }

}
