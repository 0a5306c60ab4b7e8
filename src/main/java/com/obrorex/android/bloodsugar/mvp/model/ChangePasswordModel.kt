/*
 * Declares the password-change model call, which answers through a ChangePasswordPresenter
 * listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.ChangePasswordPresenter

interface ChangePasswordModel {
    fun changePassword(onChangePasswordListener: ChangePasswordPresenter.onChangePasswordListener,
                       accessToken: String, userName: String, newPassword: String, hashCode: String)
}
