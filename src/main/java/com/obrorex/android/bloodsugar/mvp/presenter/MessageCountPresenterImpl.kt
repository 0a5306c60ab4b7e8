/*
 * Requests a patient's unread message count from a MessageCountModelImpl and forwards the result
 * or failure message to MessageCountView. The presenter is the listener the model calls back.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.MessageCountEntity
import com.obrorex.android.bloodsugar.mvp.model.MessageCountModel
import com.obrorex.android.bloodsugar.mvp.model.MessageCountModelImpl
import com.obrorex.android.bloodsugar.mvp.view.MessageCountView

class MessageCountPresenterImpl(val messageCountView: MessageCountView): MessageCountPresenter,MessageCountPresenter.onMessageCountListener {

    val messageCountModel:MessageCountModel = MessageCountModelImpl()

    override fun patientMessageCount(accessToken: String,patientId: Int) {
        // Using this presenter as the listener routes the answer back through messageCountSuccess
        // or messageCountFailed.
        messageCountModel.patientMessageCount(this,accessToken,patientId)
    }

    override fun messageCountSuccess(result: MessageCountEntity) {
        messageCountView.messageCountViewSuccess(result)
    }

    override fun messageCountFailed(message: String?) {
        messageCountView.messageCountViewFailed(message)
    }
}
