/*
 * Loads event record details through an EventRecordDetailModelImpl and hands the entity or failure
 * message to the EventRecordDetailView given at construction.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.EventRecordDetailEntity
import com.obrorex.android.bloodsugar.mvp.model.EventRecordDetailModel
import com.obrorex.android.bloodsugar.mvp.model.EventRecordDetailModelImpl
import com.obrorex.android.bloodsugar.mvp.view.EventRecordDetailView

class EventRecordDetailPresenterImpl(val eventRecordDetailView: EventRecordDetailView) : EventRecordDetailPresenter, EventRecordDetailPresenter.onEventRecordDetailListener {


    val eventRecordDetailModel: EventRecordDetailModel = EventRecordDetailModelImpl()

    override fun getEventRecordDetail(accessToken: String, patientId: Int, bloodCbStatus: String?, jclb: String?, page: Int, pageSize: Int, requestType: Int) {
        // Every argument reaches the model in the same order after this presenter, null filters
        // included; this presenter applies no paging or filtering itself, and the model calls back
        // into the two methods below.
        eventRecordDetailModel.getEventRecordDetail(this, accessToken,patientId,bloodCbStatus,jclb,page,pageSize,requestType)

    }

    override fun getEventRecordDetailSuccess(result: EventRecordDetailEntity) {
        eventRecordDetailView.getEventRecordDetailSuccess(result)
    }

    override fun getEventRecordDetailFailed(message: String?) {
        eventRecordDetailView.getEventRecordDetailFailed(message)
    }

}
