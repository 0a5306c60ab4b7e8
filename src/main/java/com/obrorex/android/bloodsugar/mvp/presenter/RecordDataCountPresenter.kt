/*
 * Declares the request for a patient's record data count, and a listener that receives a
 * RecordDataCountEntity or a nullable failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.RecordDataCountEntity

interface RecordDataCountPresenter {
    fun getRecordDataCount(accessToken : String, patientId : Int)
    interface onRecordDataCountListener {
        fun recordDataCountSuccess(result: RecordDataCountEntity)

        fun recordDataCountFailed(message: String?)
    }
}
