/*
 * Declares a file upload contract that takes the access token and a list of OkHttp multipart
 * parts, with a listener that reports an UploadEntity or a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.UploadEntity
import okhttp3.MultipartBody

interface UploadPresenter {

    fun upload(accessToken: String, partList: List<MultipartBody.Part>)

    interface onUploadListener {
        fun uploadSuccess(result: UploadEntity)
        fun uploadFailed(message: String?)
    }
}
