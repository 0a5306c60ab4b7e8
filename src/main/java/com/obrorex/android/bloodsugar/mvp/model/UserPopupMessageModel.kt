/*
 * Declares the request for a user's popup message by user id and access token, with the reply
 * going to a presenter listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.UserPopupMessagePresenter

interface UserPopupMessageModel {

    fun getUserPopupMessage(onUserPopupMessageListener: UserPopupMessagePresenter.onUserPopupMessageListener,
                            accessToken: String, userId: Int)
}
