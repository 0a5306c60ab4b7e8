/*
 * Declares the start-wearing request, which takes an access token, the device Bluetooth MAC and
 * serial number, a patient id and a start time.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.StartWearingPresenter

/**
 * Describe: 开始佩戴 接口类
 */
interface StartWearingModel {
    fun startWearing(onStartWearingListener: StartWearingPresenter.onStartWearingListener, accessToken: String, bluetoothMac: String, deviceSn: String, eachMark: String, patientId: Int, startTime: String)
}
