/*
 * Hands password change requests to its own ChangePasswordModelImpl, with itself as the listener.
 * It forwards the model's ChangePasswordEntity or failure message to ChangePasswordView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.ChangePasswordEntity
import com.obrorex.android.bloodsugar.mvp.model.ChangePasswordModel
import com.obrorex.android.bloodsugar.mvp.model.ChangePasswordModelImpl
import com.obrorex.android.bloodsugar.mvp.view.ChangePasswordView

class ChangePasswordPresenterImpl(val changePasswordView: ChangePasswordView) : ChangePasswordPresenter, ChangePasswordPresenter.onChangePasswordListener {

    /**
     * Set once in init and never replaced, since it is a val.
     */
    val chanePasswordModel: ChangePasswordModel

    init {
        chanePasswordModel = ChangePasswordModelImpl()
    }

    /**
     * The four arguments reach the model in the order they arrive. The presenter neither checks
     * nor transforms them.
     */
    override fun changePassword(accessToken: String, userName: String, newPassword: String, hashCode: String) {
        chanePasswordModel.changePassword(this, accessToken, userName, newPassword, hashCode)
    }

    override fun changePasswordSuccess(result: ChangePasswordEntity) {
        changePasswordView.ChangePasswordViewSuccess(result)
    }

    override fun changePasswordFailed(message: String?) {
        changePasswordView.ChangePasswordViewFailed(message)
    }


}
