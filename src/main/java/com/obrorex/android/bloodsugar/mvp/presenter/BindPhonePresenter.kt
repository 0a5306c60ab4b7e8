/*
 * Declares binding a mobile number to an openid with a verification code, returning a
 * LoginWxEntity or a failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.LoginWxEntity

interface BindPhonePresenter {

    fun bindPhone(accessToken: String, mobileNumber: String, openid: String, verifyCode: String)

    interface onBindPhoneListener {
        fun bindPhoneSuccess(result: LoginWxEntity)
        fun bindPhoneFailed(message: String?)
    }
}
