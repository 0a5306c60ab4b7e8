/*
 * Implements the device log presenter. uploadDeviceLog forwards all five strings to an
 * UploadDeviceLogModelImpl with itself as listener, and uploadSuccess and uploadFailed relay the
 * model's outcome to the view. The callbacks are declared before the request method, but the order
 * of calls is the same: request first, then one callback.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.mvp.model.UploadDeviceLogModel
import com.obrorex.android.bloodsugar.mvp.model.UploadDeviceLogModelImpl
import com.obrorex.android.bloodsugar.mvp.view.UploadDeviceLogView

class UploadDeviceLogPresenterImpl(val uploadView: UploadDeviceLogView) :
    UploadDeviceLogPresenter.onUploadDeviceLogListener,
    UploadDeviceLogPresenter {
    val uploadModel: UploadDeviceLogModel = UploadDeviceLogModelImpl()

    override fun uploadSuccess(result: CommNoDataEntity) {
        uploadView.uploadDeviceLogSuccess(result)
    }

    override fun uploadFailed(message: String?) {
        uploadView.uploadDeviceLogFailed(message)
    }

    override fun uploadDeviceLog(
        accessToken: String,
        userId: String,
        userName: String,
        tel: String,
        logUrl: String
    ) {
        uploadModel.uploadDeviceLog(this,accessToken,userId,userName,tel,logUrl)
    }
}
