/*
 * Success delivers a LoginWxEntity; failure delivers a nullable message string.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.LoginWxEntity

interface LoginView {
    fun loginViewSuccess(result: LoginWxEntity)

    fun loginViewFailed(message: String?)
}
