/*
 * Declares an SMS request for a phone number and verification type, with the result reported
 * through a presenter listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.SendMessagePresenter

/**
 * Describe: 发送短信接口类
 */
interface SendMessageModel {
    fun sendMessage(onSendMessageListener: SendMessagePresenter.onSendMessageListener, phoneNumber: String, verificationType: Int)
}
