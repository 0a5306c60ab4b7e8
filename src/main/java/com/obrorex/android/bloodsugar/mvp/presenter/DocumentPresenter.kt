/*
 * Declares an upload of multipart parts under an access token, and the listener that receives the
 * resulting list of DocumentEntity or a possibly null failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.DocumentEntity

import java.util.ArrayList

import okhttp3.MultipartBody

/**
 * 接口，接收 Document
 */
interface DocumentPresenter {
    fun document(accessToken:String, partList: MutableList<MultipartBody.Part>)

    interface onDocumentListener {
        fun documentSuccess(result: ArrayList<DocumentEntity>)
        fun documentFailed(message: String?)
    }
}
