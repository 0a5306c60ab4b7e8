/*
 * Requests a user's popup message through the Retrofit service, wrapping the user id in a
 * UserPopupMessageDto, and hands the result or error message to a presenter listener on the
 * Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.UserPopupMessageDto
import com.obrorex.android.bloodsugar.mvp.presenter.UserPopupMessagePresenter.onUserPopupMessageListener
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserPopupMessageModelImpl : UserPopupMessageModel{

    var mOnUserPopupMessageListener : onUserPopupMessageListener? = null

    override fun getUserPopupMessage(onUserPopupMessageListener: onUserPopupMessageListener, accessToken: String, userId: Int) {
        // Only the first listener passed in is kept; later calls reuse it, so their own listener
        // argument is ignored.
        if (mOnUserPopupMessageListener == null){
            mOnUserPopupMessageListener = onUserPopupMessageListener
        }
        RetrofitUtils.getRetrofitService().getUserPopupMessage(accessToken, UserPopupMessageDto(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({entity ->
                    mOnUserPopupMessageListener?.getUserPopupMessageSuccess(entity)
                },{e ->
                    mOnUserPopupMessageListener?.getUserPopupMessageFailed(e.message)
                })
    }
}
