/*
 * One paged query for a patient's event records; requestType picks which list is fetched, and the
 * listener gets the result.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.EventRecordDetailPresenter

interface EventRecordDetailModel {
    fun getEventRecordDetail(onEventRecordDetailListener: EventRecordDetailPresenter.onEventRecordDetailListener, accessToken: String, patientId: Int, bloodCbStatus: String?, jclb: String?, page: Int, pageSize: Int, requestType: Int)
}
