/*
 * Passes login credentials to a LoginModelImpl and forwards the LoginWxEntity or failure message
 * to LoginView, acting as the model's listener.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.LoginWxEntity
import com.obrorex.android.bloodsugar.mvp.model.LoginModel
import com.obrorex.android.bloodsugar.mvp.model.LoginModelImpl
import com.obrorex.android.bloodsugar.mvp.view.LoginView

class LoginPresenterImpl(val loginView: LoginView): LoginPresenter,LoginPresenter.onLoginListener {

    val loginModel:LoginModel = LoginModelImpl()

    override fun login(username: String, password: String) {
        // Credentials are passed through untouched; the presenter does no checking of its own.
        loginModel.login(this,username,password)
    }

    override fun loginSuccess(result: LoginWxEntity) {
        loginView.loginViewSuccess(result)
    }

    override fun loginFailed(message: String?) {
        loginView.loginViewFailed(message)
    }
}
