/*
 * Links a patient to a doctor by posting an AddDoctorDto with the access token through the
 * Retrofit service. Work runs on an IO thread. The listener is called on the main thread with
 * either the response or a failure message.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.AddDoctorDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.AddDoctorPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddDoctorModelImpl : AddDoctorModel {
    /**
     * Keeps only the first listener supplied; a different listener passed on a later call is
     * ignored.
     */
    var mOnAddDoctorListener: AddDoctorPresenter.onAddDoctorListener? = null
    override fun addDoctor(onAddDoctorListener: AddDoctorPresenter.onAddDoctorListener,
                           accessToken: String,
                           patientId: Int,
                           doctorId: Int,
                           relationshipType: Int) {
        if (mOnAddDoctorListener == null) {
            mOnAddDoctorListener = onAddDoctorListener
        }

        RetrofitUtils.getRetrofitService().addDoctorpatientrelationship(accessToken, AddDoctorDto(patientId, doctorId, relationshipType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (mOnAddDoctorListener != null) {
                        mOnAddDoctorListener!!.addDoctorSuccess(it)
                    }
                }, {
                    // An offline error is reported with a fixed message instead of the exception
                    // text; other errors pass it.message, which can be null.
                    if (it is NoNetworkException) {
                        if (mOnAddDoctorListener != null) {
                            mOnAddDoctorListener!!.addDoctorFailed("似乎已断开与互联网的连接。")
                        }
                    } else {
                        if (mOnAddDoctorListener != null) {
                            mOnAddDoctorListener!!.addDoctorFailed(it.message)
                        }
                    }

                })
    }
}
