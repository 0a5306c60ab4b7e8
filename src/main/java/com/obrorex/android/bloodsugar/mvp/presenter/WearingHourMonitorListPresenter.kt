/*
 * Declares a patient's wearing hour monitor list request and its success and failure callbacks.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.WearingHourMonitorListEntity
import java.io.UnsupportedEncodingException

interface WearingHourMonitorListPresenter {

    fun getWearingHourMonitorList(accessToken: String, patientId: Int)

    interface onGetWearingHourMonitorListListener {

        // Marks the success callback as able to throw UnsupportedEncodingException, which Java
        // callers must then catch or declare.
        @Throws(UnsupportedEncodingException::class)
        fun getWearingHourMonitorListSuccess(result: WearingHourMonitorListEntity)

        fun getWearingHourMonitorListFailed(message: String?)
    }
}
