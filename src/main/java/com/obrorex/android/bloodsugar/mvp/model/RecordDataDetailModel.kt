/*
 * Declares the contract for loading one page of a patient's records of a given type, with results
 * returned through the presenter's detail listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.RecordDataDetailPresenter

interface RecordDataDetailModel {

    fun getRecordDataDetail(
        onRecordDataDetailListener: RecordDataDetailPresenter.onRecordDataDetailListener,
        accessToken: String,
        patientId: Int,
        recordType: String,
        page: Int,
        pageSize: Int
    )

}
