/*
 * Requests a patient's message count on the io scheduler and delivers the entity or error message
 * to a listener on the main thread. The patient id is wrapped in a UserIdDto before it is sent.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.UserIdDto
import com.obrorex.android.bloodsugar.mvp.presenter.MessageCountPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MessageCountModelImpl : MessageCountModel {
    var mOnMessageCountListener: MessageCountPresenter.onMessageCountListener? = null
    override fun patientMessageCount(
        mOnMessageCountListener: MessageCountPresenter.onMessageCountListener,
        accessToken: String,
        patientId: Int
    ) {
        // Only the first listener is stored. Because the parameter shares the field's name, this.
        // is what reaches the field.
        if (this.mOnMessageCountListener == null) {
            this.mOnMessageCountListener = mOnMessageCountListener
        }
        RetrofitUtils.getRetrofitService().patientMessageCount(accessToken, UserIdDto(patientId))
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({ messageCountEntity ->
                this.mOnMessageCountListener?.messageCountSuccess(messageCountEntity)
            }, { e ->
                this.mOnMessageCountListener?.messageCountFailed(e.message)
            })
    }
}
