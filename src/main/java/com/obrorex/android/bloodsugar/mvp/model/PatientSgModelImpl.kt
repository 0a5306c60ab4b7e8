/*
 * Loads one page of a patient's Sg data by packing the query arguments into a PatientSgDto and
 * posting it together with the access token. The request runs on the IO scheduler and the result
 * or a failure message reaches the listener on the Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.PatientSgDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.PatientSgPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PatientSgModelImpl : PatientSgModel {

    /**
     * Set by the first call and reused afterwards; it stays null before any request is made.
     */
    var mOnPatientSgListener: PatientSgPresenter.onPatientSgListener? = null

    override fun getPatientSgData(onPatientSgListener: PatientSgPresenter.onPatientSgListener,
                                  accessToken: String,
                                  patientId: Int,
                                  wearingCode: String,
                                  startTime: String,
                                  page: Int,
                                  pageSize: Int) {

        // Later calls do not replace the stored listener, so results of every page go to the
        // listener passed first.
        if (mOnPatientSgListener == null) {
            mOnPatientSgListener = onPatientSgListener
        }

        // A NoNetworkException is turned into a fixed message string, and any other error forwards
        // its own message, which can be null.
        RetrofitUtils
                .getRetrofitService()
                .getPatientSgData(accessToken, PatientSgDto(patientId, wearingCode, startTime, page, pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ entity ->
                    mOnPatientSgListener?.patientSgSuccess(entity)
                }, { e ->
                    when (e) {
                        is NoNetworkException -> mOnPatientSgListener?.patientSgFailed("似乎已断开与互联网的连接。")
                        else -> mOnPatientSgListener?.patientSgFailed(e.message)
                    }
                })

    }

}
