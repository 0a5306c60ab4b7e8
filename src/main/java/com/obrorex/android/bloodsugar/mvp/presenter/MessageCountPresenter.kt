/*
 * Declares fetching a patient's total unread message count by access token and patient id,
 * reporting a MessageCountEntity or a nullable failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.MessageCountEntity

/**
 * 用户未读消息总条数
 */
interface MessageCountPresenter {

    /**
     * 用户未读消息总条数
     */
    fun patientMessageCount(accessToken: String,patientId: Int)

    /**
     * 回调方法
     */
    interface onMessageCountListener {
        fun messageCountSuccess(result: MessageCountEntity)
        fun messageCountFailed(message:String?)
    }
}
