/*
 * Bridges UserPopupMessageView and UserPopupMessageModelImpl: the request goes to the model with
 * this presenter as listener, and success or failure is relayed unchanged to the view's matching
 * methods.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.UserPopupMessageEntity
import com.obrorex.android.bloodsugar.mvp.model.UserPopupMessageModel
import com.obrorex.android.bloodsugar.mvp.model.UserPopupMessageModelImpl
import com.obrorex.android.bloodsugar.mvp.view.UserPopupMessageView

class UserPopupMessagePresenterImpl(val userPopupMessageView: UserPopupMessageView): UserPopupMessagePresenter, UserPopupMessagePresenter.onUserPopupMessageListener {


    /**
     * Built together with the presenter; one instance serves every request this presenter makes.
     */
    val  userPopupMessageModel: UserPopupMessageModel = UserPopupMessageModelImpl()

    override fun getUserPopupMessage(accessToken: String, userId: Int) {
        userPopupMessageModel.getUserPopupMessage(this,accessToken,userId)

    }

    override fun getUserPopupMessageSuccess(result: UserPopupMessageEntity) {
        userPopupMessageView.getUserPopupMesaageViewSuccess(result)
    }

    /**
     * The message is nullable and is passed on as is, so the view must handle null.
     */
    override fun getUserPopupMessageFailed(message: String?) {
        userPopupMessageView.getUserPopupMesaageViewFailed(message)
    }

}
