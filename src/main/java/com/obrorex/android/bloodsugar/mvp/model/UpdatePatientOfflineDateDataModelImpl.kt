/*
 * Sends an edit of one offline blood record to the server through the shared Retrofit service and
 * reports the outcome to a presenter listener. The request is subscribed on the RxJava IO
 * scheduler, and the result or error message arrives on the Android main thread. The listener from
 * the first call is stored in a field, and every later callback goes to it.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.UpdatePatientOfflineDateDataPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UpdatePatientOfflineDateDataModelImpl : UpdatePatientOfflineDateDataModel {
    /**
     * Holds the callback target. It stays null until the first call to
     * updatePatientOfflineDateData and is never cleared here.
     */
    var mOnUpdatePatientOfflineDateDataPresenter: UpdatePatientOfflineDateDataPresenter.onUpdatePatientOfflineDateDataListener? = null
    override fun updatePatientOfflineDateData(
        onUpdatePatientOfflineDateDataListener: UpdatePatientOfflineDateDataPresenter.onUpdatePatientOfflineDateDataListener,
        accessToken: String,
        patientBloodOfflineDateDataId: Int,
        patientId: Int,
        updateDate: String,
        dataDate: String,
        bloodCbValue: Float?,
        yds: String?,
        dl: Boolean?,
        ysrl: String?,
        qo: String?,
        jclb: String?,
        comment: String?,
        patientBloodOfflineType: Int
    ) {
        // Only the first listener is kept, so a later call with a different listener still reports
        // to the one stored earlier.
        if (mOnUpdatePatientOfflineDateDataPresenter == null) {
            mOnUpdatePatientOfflineDateDataPresenter = onUpdatePatientOfflineDateDataListener
        }
        // All thirteen arguments are passed through unchanged and in the same order, including any
        // null values. A failure reports only the throwable's message, which may itself be null.
        RetrofitUtils.getRetrofitService().updatePatientOfflineDateData(
            accessToken,
            patientBloodOfflineDateDataId,
            patientId,
            updateDate,
            dataDate,
            bloodCbValue,
            yds,
            dl,
            ysrl,
            qo,
            jclb,
            comment,
            patientBloodOfflineType
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                mOnUpdatePatientOfflineDateDataPresenter?.updatePatientOfflineDateDataLSuccess(t)
            }, { e ->
                mOnUpdatePatientOfflineDateDataPresenter?.updatePatientOfflineDateDataLFailed(e.message)
            })
    }
}
