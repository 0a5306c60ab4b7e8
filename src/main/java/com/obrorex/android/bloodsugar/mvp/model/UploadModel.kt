/*
 * Declares a file upload that sends a list of multipart parts with an access token and reports
 * through a presenter listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.UploadPresenter

import okhttp3.MultipartBody

interface UploadModel {

    /**
     *  上传文件
     */
    fun upload(onUploadListener: UploadPresenter.onUploadListener,accessToken:String, partList: List<MultipartBody.Part>)

}
