/*
 * Contract for fetching a patient's waring records, reported back through the presenter's
 * listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.WaringRecordsPresenter.onWaringRecordsListener

interface WaringRecordsModel {

    fun waringRecords(onWaringRecordsListener : onWaringRecordsListener, accessToken: String, patientId: Int)

}
