/*
 * Declares reporting the start of device wearing, with the device's Bluetooth MAC, serial number
 * and start time, plus its two callbacks.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

/**
 * 开始佩戴设备
 */
interface StartWearingPresenter {
    interface onStartWearingListener {
        fun startWearingSuccess(result: CommNoDataEntity)
        fun startWearingFailed(message: String?)
    }

    //上报开始佩戴
    fun startWearing(accessToken: String, bluetoothMac: String, deviceSn: String, eachMark: String, patientId: Int,
                     startTime: String)
}
