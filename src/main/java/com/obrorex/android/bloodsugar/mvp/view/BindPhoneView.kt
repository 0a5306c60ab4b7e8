/*
 * Success hands back a LoginWxEntity, the type LoginView also receives; failure gives a nullable
 * message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.LoginWxEntity

interface BindPhoneView {
    fun bindPhoneViewSuccess(result: LoginWxEntity)

    fun bindPhoneViewFailed(message: String?)
}
