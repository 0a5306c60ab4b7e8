/*
 * Success hands over a RecordDataCountEntity; failure hands over a message that can be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.RecordDataCountEntity

interface RecordDataCountView {
    fun recordDataCountViewSuccess(result: RecordDataCountEntity)

    fun recordDataCountViewFailed(message: String?)
}
