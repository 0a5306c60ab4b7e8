/*
 * Sends a password change for a user name, with the new password and hash code as separate
 * arguments, runs it on the IO scheduler and reports the reply or error message to the presenter
 * listener on the main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.ChangePasswordPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangePasswordModelImpl : ChangePasswordModel {

    var mOnChangePasswordListener: ChangePasswordPresenter.onChangePasswordListener? = null

    override fun changePassword(onChangePasswordListener: ChangePasswordPresenter.onChangePasswordListener,
                                accessToken: String, userName: String, newPassword: String, hashCode: String) {
        // The listener is kept from the first call only.
        if (mOnChangePasswordListener == null) {
            mOnChangePasswordListener = onChangePasswordListener
        }

        RetrofitUtils.getRetrofitService().changePassword(accessToken, userName, newPassword, hashCode).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe({
                    baseData ->
                    mOnChangePasswordListener?.changePasswordSuccess(baseData)
                }, {
                    // All errors, including lost network, pass their raw message.
                    throwable ->
                    mOnChangePasswordListener?.changePasswordFailed(throwable.message)
                })
    }
}
