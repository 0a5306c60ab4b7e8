/*
 * One call ends wearing for a device given its Bluetooth MAC and serial; the listener gets the
 * result.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.EndWearingPresenter

/**
 * 结束佩戴
 */
interface EndWearingModel {
    fun endWearing(onEndWearingListener: EndWearingPresenter.onEndWearingListener, accessToken: String, bluetoothMac: String, deviceSn: String
                   , eachMark: String, patientId: Int, endTime: String)
}
