/*
 * Declares a username and password login whose outcome is either a LoginWxEntity or a nullable
 * failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.LoginWxEntity

/**
 * 登录
 */
interface LoginPresenter {
    fun login(username: String, password: String)

    /**
     * 回调方法
     */
    interface onLoginListener {
        fun loginSuccess(result: LoginWxEntity)
        fun loginFailed(message:String?)
    }
}
