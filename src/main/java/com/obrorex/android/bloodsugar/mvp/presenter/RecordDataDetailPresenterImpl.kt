/*
 * Fetches a page of one patient's record details through a RecordDataDetailModelImpl and relays
 * the outcome to the view, passing itself to the model as the listener so results travel model →
 * presenter → view unchanged.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.RecordDataDetailEntity
import com.obrorex.android.bloodsugar.mvp.model.RecordDataDetailModel
import com.obrorex.android.bloodsugar.mvp.model.RecordDataDetailModelImpl
import com.obrorex.android.bloodsugar.mvp.view.RecordDataDetailView

class RecordDataDetailPresenterImpl(
        val recordDataDetailView: RecordDataDetailView) : RecordDataDetailPresenter,
        RecordDataDetailPresenter.onRecordDataDetailListener {
    val recordDetailModel: RecordDataDetailModel = RecordDataDetailModelImpl()
    override fun getRecordDataDetail(accessToken: String, patientId: Int, recordType: String, page: Int, pageSize: Int) {
        recordDetailModel.getRecordDataDetail(this, accessToken, patientId, recordType, page, pageSize)
    }

    override fun getRecordDataDetailSuccess(result: RecordDataDetailEntity) {
        recordDataDetailView.getRecordDataDetailSuccess(result)
    }

    /**
     * The message may be null and is forwarded as is, so the view must handle null.
     */
    override fun getRecordDataDetailFailed(message: String?) {
        recordDataDetailView.getRecordDataDetailFailed(message)
    }


}
