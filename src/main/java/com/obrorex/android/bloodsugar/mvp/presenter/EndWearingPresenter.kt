/*
 * Declares the end-of-wearing request for a device identified by Bluetooth MAC and serial, and the
 * listener for its CommNoDataEntity result or failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface EndWearingPresenter {

    fun EndWearing(accessToken: String,bluetoothMac:String,deviceSn:String,eachMark:String,patientId:Int,endTime:String)

    interface onEndWearingListener {
        fun endWearingSuccess(result: CommNoDataEntity)
        fun endWearingFailed(message: String?)
    }

}
