/*
 * Success takes a WearingHourMonitorListEntity and declares UnsupportedEncodingException, which
 * Java callers must catch or rethrow; failure takes a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.WearingHourMonitorListEntity

import java.io.UnsupportedEncodingException

interface WearingHourMonitorListView {

    @Throws(UnsupportedEncodingException::class)
    fun getWearingHourMonitorListViewSuccess(result: WearingHourMonitorListEntity)

    fun getWearingHourMonitorListViewFailed(message: String?)
}
