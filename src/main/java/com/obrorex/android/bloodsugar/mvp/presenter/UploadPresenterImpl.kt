/*
 * Connects an UploadView to an UploadModelImpl: upload hands the access token and multipart parts
 * to the model with this presenter as listener, and the listener methods pass the result or
 * failure message straight to the view.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.UploadEntity
import com.obrorex.android.bloodsugar.mvp.model.UploadModel
import com.obrorex.android.bloodsugar.mvp.model.UploadModelImpl
import com.obrorex.android.bloodsugar.mvp.view.UploadView
import okhttp3.MultipartBody

class UploadPresenterImpl(val uploadView: UploadView): UploadPresenter, UploadPresenter.onUploadListener {

    /**
     * Created once per presenter, so every upload from this instance goes through the same model
     * object.
     */
    val uploadModel: UploadModel = UploadModelImpl()

    override fun upload(accessToken: String, partList: List<MultipartBody.Part>) {

        uploadModel.upload(this,accessToken,partList)

    }

    override fun uploadSuccess(result: UploadEntity) {
        uploadView.uploadViewSuccess(result)
    }

    override fun uploadFailed( message:String?) {
        uploadView.uploadViewFailed(message)
    }

}
