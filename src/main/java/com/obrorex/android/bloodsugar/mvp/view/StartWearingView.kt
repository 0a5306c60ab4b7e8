/*
 * Success carries a CommNoDataEntity and failure a nullable message; both names start uppercase.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface StartWearingView {
    fun StartWearingViewSuccess(result: CommNoDataEntity)

    fun StartWearingViewFailed(message: String?)
}
