/*
 * Packs the chat fields into a DoChatDto, posts it with the access token to the remote service and
 * reports the result to the presenter's listener. The work runs on the IO scheduler, and the
 * success and failure callbacks run on the Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import android.annotation.SuppressLint
import com.obrorex.android.bloodsugar.bean.DoChatDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.DoChatPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DoChatModelImpl : DoChatModel{

    var mOnDoChatListener: DoChatPresenter.onDoChatListener? = null

    @SuppressLint("CheckResult")
    override fun doChat(mOnDoChatListener: DoChatPresenter.onDoChatListener, accessToken: String, doctorId: Int, fromUser: String, isSend: Int, patientId: Int, targetUser: String) {
        // Only the first listener is stored; later ones are ignored.
        if (this.mOnDoChatListener == null) {
            this.mOnDoChatListener = mOnDoChatListener
        }

        // DoChatDto takes its arguments by position in the order doctorId, fromUser, isSend,
        // patientId, targetUser, so swapping two of the same type changes the request.
        RetrofitUtils.retrofitService
                .doChat(accessToken, DoChatDto(doctorId, fromUser, isSend,patientId,targetUser))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    this.mOnDoChatListener?.doChatSuccess(data)
                }, { error ->
                    if (error is NoNetworkException) {
                        // No-network errors get a fixed message; other errors forward their
                        // message, which may be null.
                        this.mOnDoChatListener?.doChatFailed("似乎已断开与互联网的连接。")
                    } else {
                        this.mOnDoChatListener?.doChatFailed(error.message)
                    }

                })
    }

}
