/*
 * Success, named getOtherWearingViewSuccess, receives a WearMonitorEntity; failure receives a
 * nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.WearMonitorEntity

interface WearingMonitorView {

    fun getOtherWearingViewSuccess(result: WearMonitorEntity)

    fun getOtherWearingViewFailed(message: String?)
}
