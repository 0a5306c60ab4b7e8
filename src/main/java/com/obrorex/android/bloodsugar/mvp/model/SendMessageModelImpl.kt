/*
 * Sends an SMS request for a phone number and verification type through the shared Retrofit
 * service and passes the result to a presenter listener. The request runs on the RxJava IO
 * scheduler, and the callbacks arrive on the Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.SendMsgDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.SendMessagePresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Describe: 发送短信 的 Model具体类
 */
class SendMessageModelImpl : SendMessageModel {


    var mOnSendMessageListener: SendMessagePresenter.onSendMessageListener? = null

    override fun sendMessage(
        onSendMessageListener: SendMessagePresenter.onSendMessageListener,
        phoneNumber: String,
        verificationType: Int
    ) {
        // Only the first listener is kept, so later calls report to that one whatever listener
        // they pass.
        if (mOnSendMessageListener == null) {
            mOnSendMessageListener = onSendMessageListener
        }
        RetrofitUtils.retrofitService
            .sendmessage(SendMsgDto(phoneNumber, verificationType))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sendMsgEntity ->
                mOnSendMessageListener?.sendmessageSuccess(sendMsgEntity)
            }, { e ->
                if (e is NoNetworkException) {
                    // A missing connection gets a fixed message, and any other error passes on its
                    // own message, which may be null.
                    mOnSendMessageListener?.sendmessageFailed("似乎已断开与互联网的连接。")
                } else {
                    mOnSendMessageListener?.sendmessageFailed(e.message)
                }
            })
    }
}
