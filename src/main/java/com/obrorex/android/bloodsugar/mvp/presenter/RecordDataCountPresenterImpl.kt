/*
 * Forwards the count request to a RecordDataCountModelImpl with itself as listener. It passes the
 * returned entity or failure message to the RecordDataCountView unchanged.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.RecordDataCountEntity
import com.obrorex.android.bloodsugar.mvp.model.RecordDataCountModel
import com.obrorex.android.bloodsugar.mvp.model.RecordDataCountModelImpl
import com.obrorex.android.bloodsugar.mvp.view.RecordDataCountView

class RecordDataCountPresenterImpl (val recordDataCountView : RecordDataCountView):RecordDataCountPresenter,RecordDataCountPresenter.onRecordDataCountListener {
    /**
     * Built with the presenter, so each presenter instance has its own model and every call made
     * on it goes through that one object.
     */
    val recordDataCountModel : RecordDataCountModel = RecordDataCountModelImpl()

    override fun getRecordDataCount(accessToken: String, patientId: Int) {
        recordDataCountModel.getRecordDataCount(this, accessToken, patientId)
    }

    override fun recordDataCountSuccess(result: RecordDataCountEntity) {
        recordDataCountView.recordDataCountViewSuccess(result)
    }

    override fun recordDataCountFailed(message: String?) {
        recordDataCountView.recordDataCountViewFailed(message)
    }
}
