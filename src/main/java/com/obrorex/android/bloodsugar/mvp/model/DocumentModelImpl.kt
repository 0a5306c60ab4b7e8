/*
 * Uploads the given multipart parts with the access token to the remote service and reports the
 * reply or the error message to the stored listener. It subscribes on the IO scheduler and
 * observes on the Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import android.annotation.SuppressLint
import com.obrorex.android.bloodsugar.mvp.presenter.DocumentPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

class DocumentModelImpl : DocumentModel{

    var mOnDocumentPresenter: DocumentPresenter.onDocumentListener? = null


    @SuppressLint("CheckResult")
    override fun document(mOnDocumentPresenter: DocumentPresenter.onDocumentListener, accessToken: String, partList: List<MultipartBody.Part>) {

        // The first listener stays; later ones passed in are not used.
        if (this.mOnDocumentPresenter == null) {
            this.mOnDocumentPresenter = mOnDocumentPresenter
        }

        // The parts list is passed as is, so an empty list is still sent.
        RetrofitUtils.retrofitService
                .documentUpload(accessToken, partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    this.mOnDocumentPresenter?.documentSuccess(data)
                }, { error ->
                    this.mOnDocumentPresenter?.documentFailed(error.message)
                })
    }

}
