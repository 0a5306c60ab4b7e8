/*
 * Declares a chat request carrying an access token, doctor and patient ids, both user names and
 * isSend, answered through the listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.DoChatPresenter

interface DoChatModel {

    fun doChat(onDoChatListener: DoChatPresenter.onDoChatListener,accessToken:String,
               doctorId:Int,
               fromUser:String,
               isSend:Int,
               patientId:Int,
               targetUser:String)
}
