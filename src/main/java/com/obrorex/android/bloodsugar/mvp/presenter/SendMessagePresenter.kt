/*
 * Declares sending a verification message to a phone number, with success and failure callbacks.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.SendMsgEntity

interface SendMessagePresenter {
    fun sendmessage(phoneNumber: String,verificationType:Int)

    interface onSendMessageListener {
        fun sendmessageSuccess(result: SendMsgEntity)
        fun sendmessageFailed(message: String?)
    }

}
