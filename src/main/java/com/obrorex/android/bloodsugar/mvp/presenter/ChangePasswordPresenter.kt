/*
 * Declares a password change for a user name, with a new password and a hash code, and callbacks
 * returning a ChangePasswordEntity or a failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.ChangePasswordEntity

interface ChangePasswordPresenter {
    fun changePassword(accessToken: String, userName: String, newPassword: String, hashCode: String)

    interface onChangePasswordListener {
        fun changePasswordSuccess(result: ChangePasswordEntity)
        fun changePasswordFailed(message: String?)
    }
}
