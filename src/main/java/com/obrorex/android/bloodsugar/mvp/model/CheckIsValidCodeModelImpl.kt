/*
 * Sends a user name and verification code to the remote service through
 * RetrofitUtils.retrofitService and reports the reply to a presenter listener. The request runs on
 * the RxJava IO scheduler and the result arrives on the Android main thread, so listener callbacks
 * may touch views.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.CheckIsValidCodePresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckIsValidCodeModelImpl : CheckIsValidCodeModel{

    var mOnCheckIsValidCodeListener: CheckIsValidCodePresenter.onCheckIsValidCodeListener? = null

    override fun checkIsValidCode(mOnCheckIsValidCodeListener: CheckIsValidCodePresenter.onCheckIsValidCodeListener,userName: String?, textVerifyCode: String?) {
        // Only the first listener is kept; a different listener passed on a later call is ignored,
        // and callbacks still go to the stored one. On failure the error's message is forwarded
        // and may be null.
        if (this.mOnCheckIsValidCodeListener == null) {
            this.mOnCheckIsValidCodeListener = mOnCheckIsValidCodeListener
        }
        RetrofitUtils.retrofitService.checkIsValidCode(userName,textVerifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    this.mOnCheckIsValidCodeListener?.checkIsValidCodeSuccess(data)
                }, { error ->
                    this.mOnCheckIsValidCodeListener?.checkIsValidCodeFailed(error.message)
                })
    }

}
