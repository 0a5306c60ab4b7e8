/*
 * Handles logout and account unregistering, both as requests on the io scheduler with callbacks on
 * the main thread. logout keeps the first listener it receives in a field. unregister reports
 * straight to the listener passed on each call and reads its access token from shared preferences.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.LogoutDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.LogoutPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LogoutModelImpl : LogoutModel {

    var mOnLogoutListener: LogoutPresenter.onLogoutListener? = null

    /**
     * Sends the user id in a LogoutDto. A missing network becomes a fixed message, and other
     * failures pass the exception's message.
     */
    override fun logout(mOnLogoutListener: LogoutPresenter.onLogoutListener, userId: Int) {
        if (this.mOnLogoutListener == null) {
            this.mOnLogoutListener = mOnLogoutListener
        }
        RetrofitUtils.getRetrofitService().gluuLoginOut(LogoutDto(userId)).subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({ logoutEntity ->
                this.mOnLogoutListener?.logoutSuccess(logoutEntity)
            }, { e ->
                if (e is NoNetworkException) {
                    this.mOnLogoutListener?.logoutFailed("似乎已断开与互联网的连接。")
                } else {
                    this.mOnLogoutListener?.logoutFailed(e.message)
                }
            })
    }

    override fun unregister(listener: LogoutPresenter.onUnregisterListener) {
        // The token is read with an empty default. If getString returns null, the !! assertion
        // throws on the calling thread before any request is made.
        RetrofitUtils.getRetrofitService().unregister(SharePreferUtil.getString("accessToken", "")!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ emptyData ->
                if (emptyData.code == 200) {
                    // A reply reaches this callback even when unregistering did not succeed. Only
                    // code 200 counts as success; any other code reports the server's msg, or a
                    // fixed fallback text when msg is null.
                    listener.unregisterSuccess()
                } else {
                    listener.unregisterFailed(emptyData.msg ?: "注销失败，请联系管理员！")
                }
            }, { throwable ->
                if (throwable is NoNetworkException) {
                    listener.unregisterFailed("似乎已断开与互联网的连接。")
                } else {
                    listener.unregisterFailed(throwable.message ?: "注销失败，请联系管理员！")
                }
            })

    }

}
