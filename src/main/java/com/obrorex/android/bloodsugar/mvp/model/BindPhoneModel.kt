/*
 * Declares the model call that binds a mobile number using an openid and a verification code.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.BindPhonePresenter

interface BindPhoneModel {

    fun bindPhone(onBindPhoneListener: BindPhonePresenter.onBindPhoneListener, accessToken: String, mobileNumber: String, openid: String, verifyCode: String)

}
