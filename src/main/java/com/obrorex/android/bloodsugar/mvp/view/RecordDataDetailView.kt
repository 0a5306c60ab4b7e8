/*
 * Success provides a RecordDataDetailEntity; failure provides a message string that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.RecordDataDetailEntity

interface RecordDataDetailView {
    fun getRecordDataDetailSuccess(result: RecordDataDetailEntity)

    fun getRecordDataDetailFailed(message: String?)
}
