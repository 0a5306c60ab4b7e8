/*
 * Fetches a patient's offline records of one type from the server and forwards either the returned
 * list or the error message to the presenter's listener. The request runs on the IO scheduler and
 * the listener is called on the Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.PatientOfflineDataPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PatientOfflineDataModelImpl : PatientOfflineDataModel {

    /**
     * Holds the first listener ever passed in and stays null until the first call.
     */
    var mOnPatientOfflineDataPresenter: PatientOfflineDataPresenter.onPatientOfflineDataListener? = null

    override fun patientOfflineData(
            onPatientOfflineDataListener: PatientOfflineDataPresenter.onPatientOfflineDataListener,
            accessToken: String, patientId: Int, patientBloodOfflineType: Int) {

        // Only the first call stores its listener; later calls keep reporting to that one and
        // ignore their own listener argument.
        if (mOnPatientOfflineDataPresenter == null) {
            mOnPatientOfflineDataPresenter = onPatientOfflineDataListener
        }

        RetrofitUtils
                .getRetrofitService()
                .patientOfflineData(accessToken, patientId, patientBloodOfflineType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    mOnPatientOfflineDataPresenter?.patientOfflineDataSuccess(list)
                }, { e ->
                    mOnPatientOfflineDataPresenter?.patientOfflineDataFailed(e.message)
                })

    }

}
