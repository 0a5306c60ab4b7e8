/*
 * Loads the hospital list with loadHospitals() on the IO scheduler. It then reports the result or
 * the error message to a listener on the Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.HospitalPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HospitalModelImpl : HospitalModel {
    /**
     * Null until loadHospital first runs. It is then fixed to that first listener, and later calls
     * with another listener still report to it.
     */
    var mOnHospitalListener: HospitalPresenter.onHospitalListener? = null

    override fun loadHospital(onHospitalListener: HospitalPresenter.onHospitalListener) {
        onHospitalListener.apply {
            if (this@HospitalModelImpl.mOnHospitalListener == null) {
                this@HospitalModelImpl.mOnHospitalListener = onHospitalListener
            }
        }

        RetrofitUtils.getRetrofitService().loadHospitals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mOnHospitalListener?.loadHospitalSuccess(it)
                }, {
                    // The message comes from the throwable and may be null.
                    mOnHospitalListener?.loadHospitalFailed(it.message)
                })
    }
}
