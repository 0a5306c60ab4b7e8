/*
 * Handles both logout and account unregistration through one LogoutModelImpl. It implements both
 * listener interfaces, so the model can call back into this same object for either operation.
 * Every callback is passed unchanged to the matching LogoutView method.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.mvp.model.LogoutModel
import com.obrorex.android.bloodsugar.mvp.model.LogoutModelImpl
import com.obrorex.android.bloodsugar.mvp.view.LogoutView

class LogoutPresenterImpl(val logoutView: LogoutView) : LogoutPresenter,LogoutPresenter.onLogoutListener,LogoutPresenter.onUnregisterListener {

    val logoutModel: LogoutModel = LogoutModelImpl()

    override fun logout(userId: Int) {
        // Registers this presenter under its onLogoutListener role, so the answer arrives at
        // logoutSuccess or logoutFailed.
        logoutModel.logout(this,userId)
    }

    override fun logoutSuccess(result: CommNoDataEntity) {
        logoutView.logoutViewSuccess(result)
    }

    override fun logoutFailed(message: String?) {
        logoutView.logoutViewFailed(message)
    }

    override fun unregister() {
        // Passes only the listener; no user id or token is supplied from here, and the answer
        // arrives at unregisterSuccess or unregisterFailed.
        logoutModel.unregister(this)
    }

    override fun unregisterSuccess() {
        logoutView.unregisterViewSuccess()
    }

    override fun unregisterFailed(message: String) {
        logoutView.unregisterViewFailed(message)
    }
}
