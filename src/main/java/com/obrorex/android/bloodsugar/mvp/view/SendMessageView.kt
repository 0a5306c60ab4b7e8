/*
 * Success delivers a SendMsgEntity; failure delivers a message string that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.SendMsgEntity

interface SendMessageView {
    fun sendMessageViewSuccess(result: SendMsgEntity)

    fun sendMessageViewFailed(message: String?)
}
