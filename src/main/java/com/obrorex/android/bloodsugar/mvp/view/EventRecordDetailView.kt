/*
 * Success hands over an EventRecordDetailEntity; failure hands over a message string that can be
 * null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.EventRecordDetailEntity

interface EventRecordDetailView {

    fun getEventRecordDetailSuccess(result: EventRecordDetailEntity)

    fun getEventRecordDetailFailed(message: String?)
}
