/*
 * Forwards waringRecords calls to a WaringRecordsModelImpl, registering itself as the listener,
 * and relays the model's success result or failure message to the WaringRecordsView given at
 * construction.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.WaringRecords
import com.obrorex.android.bloodsugar.mvp.model.WaringRecordsModel
import com.obrorex.android.bloodsugar.mvp.model.WaringRecordsModelImpl
import com.obrorex.android.bloodsugar.mvp.view.WaringRecordsView

class WaringRecordsPresenterImpl(val waringRecordsView: WaringRecordsView) : WaringRecordsPresenter, WaringRecordsPresenter.onWaringRecordsListener {
    /**
     * Each presenter owns its own model instance, created eagerly at construction.
     */
    val waringModel: WaringRecordsModel = WaringRecordsModelImpl()

    override fun waringRecords(accessToken: String, patientId: Int) {
        waringModel.waringRecords(this,accessToken,patientId)
    }

    override fun waringRecordsSuccess(result: WaringRecords) {
        waringRecordsView.waringRecordsViewSuccess(result)

    }

    override fun waringRecordsFailed(message: String?) {
        waringRecordsView.waringRecordsViewFailed(message)

    }
}
