/*
 * Declares a paged request for a patient's event record details, with nullable bloodCbStatus and
 * jclb filters and a requestType, plus the listener for its result or failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.EventRecordDetailEntity

interface EventRecordDetailPresenter {

    fun getEventRecordDetail(accessToken: String,patientId:Int, bloodCbStatus: String?,jclb: String?,page:Int,pageSize:Int,requestType:Int)

    interface onEventRecordDetailListener {
        fun getEventRecordDetailSuccess(result: EventRecordDetailEntity)
        fun getEventRecordDetailFailed(message: String?)
    }

}
