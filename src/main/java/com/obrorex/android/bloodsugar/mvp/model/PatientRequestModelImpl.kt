/*
 * Sends a patient request for a department, hospital and patient to the server and reports the
 * returned entity or the error message to the presenter's listener. The request runs on the IO
 * scheduler and the listener is called on the Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.PatientRequestPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PatientRequestModelImpl : PatientRequestModel {

    /**
     * Stays null until the first request and is then kept for the lifetime of this object.
     */
    var mOnPatientRequestListener: PatientRequestPresenter.onPatientRequestListener? = null

    override fun patientRequest(onPatientRequestListener: PatientRequestPresenter.onPatientRequestListener,
                                accessToken: String,
                                departmentId: Int,
                                hospitalId: Int,
                                patientId: Int) {

        // Only the first listener is stored; on later calls the argument is ignored and results
        // still go to the first listener.
        if (mOnPatientRequestListener == null) {
            mOnPatientRequestListener = onPatientRequestListener
        }

        RetrofitUtils
                .getRetrofitService()
                .patientRequest(accessToken, departmentId, hospitalId, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ entity ->
                    mOnPatientRequestListener?.patientRequestSuccess(entity)
                }, { e ->
                    mOnPatientRequestListener?.patientRequestFailed(e.message)
                })

    }

}
