/*
 * Logs in by sending the username and password as a LoginDto. It then reports the returned entity,
 * or a failure text, to the stored listener on the main thread. Errors are turned into user-facing
 * text in this order: no network, socket timeout, then the exception's own message.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.LoginDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.LoginPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException

class LoginModelImpl : LoginModel {
    var mOnLoginListener: LoginPresenter.onLoginListener? = null

    /**
     * 登录
     */
    override fun login(mOnLoginListener: LoginPresenter.onLoginListener, username: String, password: String) {
        // The parameter and the field share a name. Here and in both callbacks, this. refers to
        // the field, which keeps the first listener passed.
        if (this.mOnLoginListener == null) {
            this.mOnLoginListener = mOnLoginListener
        }
        RetrofitUtils.getRetrofitService().login(LoginDto(username, password))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loginWxEntity ->
                this.mOnLoginListener?.loginSuccess(loginWxEntity)
            }, { e ->
                if (e is NoNetworkException) {
                    this.mOnLoginListener?.loginFailed("似乎已断开与互联网的连接。")
                } else if (e is SocketTimeoutException) {
                    // A timeout gets its own retry prompt. It is checked only after the no-network
                    // case.
                    this.mOnLoginListener?.loginFailed("请求超时，请重试！")
                } else {
                    this.mOnLoginListener?.loginFailed(e.message)
                }

            })
    }
}
