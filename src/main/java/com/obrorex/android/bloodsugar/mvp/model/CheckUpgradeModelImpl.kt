/*
 * Asks the remote service whether an upgrade exists for the given version and passes the outcome
 * to a presenter listener. The call runs on the RxJava IO scheduler and is observed on the Android
 * main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import android.annotation.SuppressLint
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.CheckUpgradePresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckUpgradeModelImpl : CheckUpgradeModel {

    var mOnCheckUpgradeListener: CheckUpgradePresenter.onCheckUpgradeListener? = null

    /**
     * Suppresses the lint warning about the Disposable returned by subscribe, which is not kept
     * here.
     */
    @SuppressLint("CheckResult")
    override fun checkUpgrade(mOnCheckUpgradeListener: CheckUpgradePresenter.onCheckUpgradeListener, version: String) {
        // The first listener passed in is stored; later ones are not used.
        if (this.mOnCheckUpgradeListener == null) {
            this.mOnCheckUpgradeListener = mOnCheckUpgradeListener
        }

        // The client identifier string and the number 2 are fixed, so only version varies between
        // calls.
        RetrofitUtils.retrofitService
                .checkUpgrade("patientMBClient", 2, version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    this.mOnCheckUpgradeListener?.checkUpgradeSuccess(data)
                }, { error ->
                    if (error is NoNetworkException) {
                        // A NoNetworkException is reported with a fixed message instead of its
                        // own; any other error passes its message, which may be null.
                        this.mOnCheckUpgradeListener?.checkUpgradeFailed("似乎已断开与互联网的连接。")
                    } else {
                        this.mOnCheckUpgradeListener?.checkUpgradeFailed(error.message)
                    }

                })

    }
}
