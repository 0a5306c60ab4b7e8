/*
 * Sends a user's registration id to the server and forwards the reply to a presenter listener on
 * the main thread. The id is wrapped together with the user id in an UpdateUserRegistIdDto. The
 * request runs on the IO scheduler. A NoNetworkException becomes a fixed message, while other
 * errors pass on their own message.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.UpdateUserRegistIdDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.UpdateUserRegistIdPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UpdateUserRegistIdModelImpl : UpdateUserRegistIdModel {
    var mOnUpdateUserRegistIdListener: UpdateUserRegistIdPresenter.onUpdateUserRegistIdListener? = null
    override fun updateUserRegistId(
        onUpdateUserRegistIdListener: UpdateUserRegistIdPresenter.onUpdateUserRegistIdListener,
        accessToken: String,
        registrationId: String,
        userId: Int
    ) {
        // Keeps only the first listener passed in, and later calls reuse it.
        if (mOnUpdateUserRegistIdListener == null) {
            mOnUpdateUserRegistIdListener = onUpdateUserRegistIdListener
        }
        RetrofitUtils.getRetrofitService().updateUserRegistId(
            accessToken, UpdateUserRegistIdDto(registrationId, userId)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                mOnUpdateUserRegistIdListener?.updateUserRegistIdSuccess(t)
            }, { e ->
                if (e is NoNetworkException) {
                    // A NoNetworkException gets a fixed user-facing message instead of the
                    // exception's own message.
                    mOnUpdateUserRegistIdListener?.updateUserRegistIdFailed("似乎已断开与互联网的连接。")
                } else {
                    mOnUpdateUserRegistIdListener?.updateUserRegistIdFailed(e.message)
                }
            })
    }
}
