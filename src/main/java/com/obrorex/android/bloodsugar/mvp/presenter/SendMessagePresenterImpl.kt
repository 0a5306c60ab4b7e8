/*
 * Sends a verification message through a SendMessageModelImpl, passing itself as listener, and
 * relays the SendMsgEntity or the failure message to the SendMessageView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.SendMsgEntity
import com.obrorex.android.bloodsugar.mvp.model.SendMessageModel
import com.obrorex.android.bloodsugar.mvp.model.SendMessageModelImpl
import com.obrorex.android.bloodsugar.mvp.view.SendMessageView

class   SendMessagePresenterImpl(val sendMessageView: SendMessageView) : SendMessagePresenter,
        SendMessagePresenter.onSendMessageListener {
    val sendMessageModel: SendMessageModel;

    init {
        sendMessageModel = SendMessageModelImpl()
    }


    /**
     * verificationType is not checked here; it reaches the model unchanged alongside the phone
     * number.
     */
    override fun sendmessage(phoneNumber: String,verificationType:Int) {
        sendMessageModel.sendMessage(this, phoneNumber,verificationType)
    }

    override fun sendmessageSuccess(result: SendMsgEntity) {
        sendMessageView.sendMessageViewSuccess(result)
    }

    /**
     * A null message is forwarded as is.
     */
    override fun sendmessageFailed(message: String?) {
        sendMessageView.sendMessageViewFailed(message)
    }
}
