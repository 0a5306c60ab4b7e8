/*
 * Contract for fetching the count of a patient's messages by patient id with an access token,
 * reported to a listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.MessageCountPresenter

/**
 * 描述：获取患者消息个数
 */
interface MessageCountModel {
    fun patientMessageCount(
        onMessageCountListener: MessageCountPresenter.onMessageCountListener,
        accessToken: String,
        patientId: Int
    )
}
