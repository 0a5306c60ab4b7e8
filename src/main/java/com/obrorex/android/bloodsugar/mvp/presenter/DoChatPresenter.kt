/*
 * Declares the chat request and the listener that receives its result: a CommNoDataEntity on
 * success or a possibly null message on failure.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface DoChatPresenter {

    fun dochat(accessToken: String, doctorId: Int, fromUser: String, isSend: Int, patientId: Int, targetUser: String)

    interface onDoChatListener {
        fun doChatSuccess(result: CommNoDataEntity)
        fun doChatFailed(message: String?)
    }

}
