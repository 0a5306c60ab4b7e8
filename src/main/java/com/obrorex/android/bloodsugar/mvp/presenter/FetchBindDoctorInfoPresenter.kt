/*
 * Declares the lookup of the doctor bound to a patient and the listener that receives a
 * BindDoctorEntity or a possibly null failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.BindDoctorEntity

interface FetchBindDoctorInfoPresenter {

    fun fetchBindDoctorInfo(accessToken: String, patientId : Int)

    interface onFetchBindDoctorInfoListener {
        fun onFetchBindDoctorInfoSuccess(result: BindDoctorEntity)
        fun onFetchBindDoctorInfoFailed(message: String?)
    }
}
