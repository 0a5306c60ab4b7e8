/*
 * Success gets a CommNoDataEntity, like StartWearingView's success; failure gets a nullable
 * message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface EndWearingView {
    fun endWearingViewSuccess(result: CommNoDataEntity)

    fun endWearingViewFailed(message: String?)
}
