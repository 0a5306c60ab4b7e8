/*
 * Saves an offline blood data entry by passing the arguments straight to the Retrofit service
 * call, without wrapping them in a DTO. It then reports the response or the error message to the
 * listener on the main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.AddPatientOfflineDateDataPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddPatientOfflineDateDataModelImpl : AddPatientOfflineDateDataModel {
    /**
     * Takes the first listener passed and keeps it for every later call.
     */
    var mOnAddPatientOfflineDateDataPresenter: AddPatientOfflineDateDataPresenter.onAddPatientOfflineDateDataListener? = null

    override fun addPatientOfflineDateData(onAddPatientOfflineDateDataListener: AddPatientOfflineDateDataPresenter.onAddPatientOfflineDateDataListener, accessToken: String, patientId: Int, updateDate: String, dataDate: String, bloodCbValue: Float?, yds: String?, dl: Boolean?, ysrl: String?, qo: String?, jclb: String?, comment: String?, patientBloodOfflineType: Int) {
        if (mOnAddPatientOfflineDateDataPresenter == null) {
            mOnAddPatientOfflineDateDataPresenter = onAddPatientOfflineDateDataListener
        }

        // The second argument is a fixed 0, not a caller value. The rest follow the parameter
        // order, so the compiler would not catch a swap among the String? fields.
        RetrofitUtils.getRetrofitService().addPatientOfflineDateData(accessToken, 0, patientId, updateDate, dataDate, bloodCbValue,
                yds, dl, ysrl, qo, jclb, comment, patientBloodOfflineType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (mOnAddPatientOfflineDateDataPresenter != null) {
                        mOnAddPatientOfflineDateDataPresenter!!.addPatientOfflineDateDataLSuccess(it)
                    }
                }, {
                    if (mOnAddPatientOfflineDateDataPresenter != null) {
                        mOnAddPatientOfflineDateDataPresenter!!.addPatientOfflineDateDataLFailed(it.message)
                    }
                })
    }
}
