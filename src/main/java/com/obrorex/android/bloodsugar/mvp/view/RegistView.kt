/*
 * Success yields a LoginEntity, not a LoginWxEntity; failure a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.LoginEntity

interface RegistView {
    fun registViewSuccess(result: LoginEntity)

    fun registViewFailed(message: String?)
}
