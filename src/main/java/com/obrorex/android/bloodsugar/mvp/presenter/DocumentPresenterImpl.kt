/*
 * Uploads multipart parts through a DocumentModelImpl and passes the returned DocumentEntity list,
 * or the failure message, to the DocumentView held from construction. document gives the model
 * this presenter as listener together with the token and the same part list, so documentSuccess
 * and documentFailed are where the model's answer arrives.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.DocumentEntity
import com.obrorex.android.bloodsugar.mvp.model.DocumentModel
import com.obrorex.android.bloodsugar.mvp.model.DocumentModelImpl
import com.obrorex.android.bloodsugar.mvp.view.DocumentView

import java.util.ArrayList

import okhttp3.MultipartBody

class DocumentPresenterImpl(val documentView: DocumentView): DocumentPresenter, DocumentPresenter.onDocumentListener {
    val documentModel: DocumentModel = DocumentModelImpl()

    override fun document(accessToken:String, partList: MutableList<MultipartBody.Part>) {
        documentModel.document(this, accessToken, partList)
    }

    override fun documentSuccess(result: ArrayList<DocumentEntity>) {
        documentView.documentViewSuccess(result)
    }

    override fun documentFailed(message: String?) {
        documentView.documentViewFailed(message)
    }
}
