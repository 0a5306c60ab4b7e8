/*
 * Sends the disconnectIMUser request for a user name on the IO scheduler and reports the outcome
 * to a listener on the Android main thread. The listener is captured only on the first call and
 * kept for later calls. Errors are split so that a missing network yields a fixed message instead
 * of the exception text.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.HxDisconnectPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HxDisconnectModelImpl : HxDisconnectModel {
    var mOnDisconnectIMUserListener: HxDisconnectPresenter.onDisconnectIMUserListener? = null

    override fun disconnectIMUser(onDisconnectIMUserListener: HxDisconnectPresenter.onDisconnectIMUserListener, accessToken: String, userName: String) {
        onDisconnectIMUserListener.apply {
            if (this@HxDisconnectModelImpl.mOnDisconnectIMUserListener == null) {
                this@HxDisconnectModelImpl.mOnDisconnectIMUserListener = onDisconnectIMUserListener
            }
        }

        RetrofitUtils.getRetrofitService().disconnectIMUser(accessToken, userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mOnDisconnectIMUserListener?.hxDisconnectSuccess(it)
                }, {
                    // A NoNetworkException reports a fixed Chinese message. Any other throwable
                    // passes its own message, which can be null.
                    when (it) {
                        is NoNetworkException -> mOnDisconnectIMUserListener?.hxDisconnectFailed("似乎已断开与互联网的连接。")
                        else -> mOnDisconnectIMUserListener?.hxDisconnectFailed(it.message)
                    }
                })
    }
}
