/*
 * Looks up the doctor bound to a patient by id through the shared Retrofit service. It reports to
 * a listener kept from the first call. The request runs on the io scheduler, and the success and
 * failure callbacks run on the Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.FetchBindDoctorInfoPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FetchBindDoctorInfoModelImpl : FetchBindDoctorInfoModel {
    /**
     * Stays null until fetchBindDoctorInfo runs, which assigns it once; a second call with another
     * listener still reports to the first.
     */
    var mOnFetchBindDoctorInfoListener: FetchBindDoctorInfoPresenter.onFetchBindDoctorInfoListener? = null

    override fun fetchBindDoctorInfo(onFetchBindDoctorInfoListener: FetchBindDoctorInfoPresenter.onFetchBindDoctorInfoListener,
                                     accessToken: String, patientId: Int) {
        // 只保留第一次传入的监听
        if (this.mOnFetchBindDoctorInfoListener == null) {
            this.mOnFetchBindDoctorInfoListener = onFetchBindDoctorInfoListener
        }


        RetrofitUtils.getRetrofitService()
                .getPatientBindingDoctor(accessToken, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { mOnFetchBindDoctorInfoListener!!.onFetchBindDoctorInfoSuccess(it) },
                        {
                            // A NoNetworkException becomes a fixed offline message; other errors
                            // forward their own message, which may be null.
                            if (it is NoNetworkException) mOnFetchBindDoctorInfoListener!!.onFetchBindDoctorInfoFailed("似乎已断开与互联网的连接。")
                            else mOnFetchBindDoctorInfoListener!!.onFetchBindDoctorInfoFailed(it.message)
                        })
    }
}
