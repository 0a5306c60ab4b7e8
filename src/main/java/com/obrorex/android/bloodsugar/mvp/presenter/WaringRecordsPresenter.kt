/*
 * Declares a per-patient records request, keyed by access token and patient id, and the listener
 * that receives the result or a nullable failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.WaringRecords

interface WaringRecordsPresenter {
    fun waringRecords(accessToken:String,patientId:Int)

    interface onWaringRecordsListener {

        fun waringRecordsSuccess(result: WaringRecords)

        fun waringRecordsFailed(message:String?)
    }
}
