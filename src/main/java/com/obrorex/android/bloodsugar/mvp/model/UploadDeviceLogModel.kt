/*
 * Declares the call that reports a device log, given by logUrl, together with the user's id, name
 * and tel, with the outcome going to a presenter listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.UploadDeviceLogPresenter

interface UploadDeviceLogModel {

    /**
     * 上传设备日志
     */
    fun uploadDeviceLog(onUploadListener: UploadDeviceLogPresenter.onUploadDeviceLogListener, accessToken: String, userId: String, userName: String, tel: String, logUrl: String)

}
