/*
 * Declares the request for a user's popup message, keyed by access token and user id, and the
 * listener pair through which its result or failure comes back.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.UserPopupMessageEntity

interface UserPopupMessagePresenter {
    fun getUserPopupMessage(accessToken: String, userId: Int)

    interface onUserPopupMessageListener {

        fun getUserPopupMessageSuccess(result: UserPopupMessageEntity)

        fun getUserPopupMessageFailed(message: String?)
    }
}
