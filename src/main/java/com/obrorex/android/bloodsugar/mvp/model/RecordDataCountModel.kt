/*
 * Declares how the record count of one patient is requested, with the result delivered through the
 * presenter's listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.RecordDataCountPresenter

interface RecordDataCountModel {
    fun getRecordDataCount(onRecordDataCountListener: RecordDataCountPresenter.onRecordDataCountListener,
                           accessToken: String,
                           patientId: Int)
}
