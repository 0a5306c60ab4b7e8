/*
 * Loads one patient by id and reports to a presenter's listener on the main thread after the
 * request runs on the io scheduler. The first listener passed is kept in the field and receives
 * the results of all later calls.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.LoadPatientPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoadPatientModelImpl : LoadPatientModel {
    var mOnLoadPatientListener: LoadPatientPresenter.onLoadPatientListener? = null

    override fun getPatientByPatientId(
        mOnLoadPatientListener: LoadPatientPresenter.onLoadPatientListener,
        accessToken: String,
        patientId: Int
    ) {
        // The parameter has the same name as the field, so this. is needed here and in both
        // callbacks to reach the stored listener.
        if (this.mOnLoadPatientListener == null) {
            this.mOnLoadPatientListener = mOnLoadPatientListener
        }
        RetrofitUtils.getRetrofitService().getPatientByPatientId(accessToken, patientId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadPatientEntity ->
                this.mOnLoadPatientListener?.loadPatientSuccess(loadPatientEntity)
            }, { e ->
                if (e is NoNetworkException) {
                    // A missing network gets a fixed no-connection message instead of the
                    // exception's own text. Every other error passes its message, which may be
                    // null.
                    this.mOnLoadPatientListener?.loadPatientFailed("似乎已断开与互联网的连接。")
                } else {
                    this.mOnLoadPatientListener?.loadPatientFailed(e.message)
                }
            })
    }
}
