/*
 * Declares a device log upload request of five strings, with a listener that has one success
 * callback and one failure callback carrying a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface UploadDeviceLogPresenter {
    fun uploadDeviceLog(accessToken: String, userId: String, userName: String, tel: String, logUrl: String)
    interface onUploadDeviceLogListener{
        fun uploadSuccess(result: CommNoDataEntity)
        fun uploadFailed(message: String?)
    }
}
