/*
 * Contract for logging in with a username and password, reporting to a login listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.LoginPresenter

/**
 * 描述：登录
 */
interface LoginModel {
    fun login(onLoginListener: LoginPresenter.onLoginListener, username: String, password: String)
}
