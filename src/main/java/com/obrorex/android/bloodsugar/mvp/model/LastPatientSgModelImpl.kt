/*
 * Fetches a patient's latest data by patientId through getPatientLastData on the IO scheduler. The
 * result goes to a listener on the Android main thread. The first listener passed is kept in
 * mOnLastPatientSgListener and receives the results of all later calls too.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.LastPatientSgPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LastPatientSgModelImpl : LastPatientSgModel {
    var mOnLastPatientSgListener: LastPatientSgPresenter.onLastPatientSgListener? = null

    override fun getPatientLastData(onLastPatientSgListener: LastPatientSgPresenter.onLastPatientSgListener, accessToken: String, patientId: Int) {
        onLastPatientSgListener.apply {
            // A second call with a different listener leaves the stored one unchanged.
            if (this@LastPatientSgModelImpl.mOnLastPatientSgListener == null) {
                this@LastPatientSgModelImpl.mOnLastPatientSgListener = onLastPatientSgListener
            }
        }

        RetrofitUtils.getRetrofitService().getPatientLastData(accessToken, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mOnLastPatientSgListener?.lastPatientSgSuccess(it)
                }, {
                    // No-network errors map to the same fixed Chinese message used by the
                    // disconnect model. Other errors forward it.message, which may be null.
                    when (it) {
                        is NoNetworkException -> mOnLastPatientSgListener?.lastPatientSgFailed("似乎已断开与互联网的连接。")
                        else -> mOnLastPatientSgListener?.lastPatientSgFailed(it.message)
                    }
                })

    }
}
