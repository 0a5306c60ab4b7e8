/*
 * Declares uploading a list of multipart file parts with an access token, reporting back through
 * the listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.DocumentPresenter

import okhttp3.MultipartBody

interface DocumentModel {

    fun document(onDocumentListener: DocumentPresenter.onDocumentListener,accessToken:String,partList: List<MultipartBody.Part>)
}
