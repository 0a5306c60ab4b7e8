/*
 * Success takes a CommNoDataEntity; the failure, named SOSWearingViewFailed, takes a nullable
 * message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface SOSView {
    fun SOSViewSuccess(result: CommNoDataEntity)

    fun SOSWearingViewFailed(message: String?)
}
