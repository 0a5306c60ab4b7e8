/*
 * Wraps the patient id, the optional doctor and hospital name filters and the paging values in a
 * DoctorListDto. It sends the DTO with the access token to the remote service and passes the reply
 * to the presenter's listener. The request runs on the IO scheduler and the callbacks on the
 * Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import android.annotation.SuppressLint
import com.obrorex.android.bloodsugar.bean.DoctorListDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.DoctorListPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DoctorListModelImpl : DoctorListModel{

    var mOnDoctorListListener: DoctorListPresenter.onDoctorListListener? = null

    @SuppressLint("CheckResult")
    override fun getPatientRelationDoctorList(mOnDoctorListListener: DoctorListPresenter.onDoctorListListener, accessToken: String, patientId: Int, doctorName: String?, hospitalName: String?, page: Int, pageSize: Int) {
        // Stores only the first listener passed in.
        if (this.mOnDoctorListListener == null) {
            this.mOnDoctorListListener = mOnDoctorListListener
        }

        // A null doctorName or hospitalName goes into the DTO unchanged.
        RetrofitUtils.retrofitService
                .getPatientRelationDoctorList(accessToken, DoctorListDto(patientId, doctorName, hospitalName,page,pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    this.mOnDoctorListListener?.doctorListSuccess(data)
                }, { error ->
                    if (error is NoNetworkException) {
                        // A NoNetworkException yields a fixed message; other errors pass
                        // error.message, possibly null.
                        this.mOnDoctorListListener?.doctorListFailed("似乎已断开与互联网的连接。")
                    } else {
                        this.mOnDoctorListListener?.doctorListFailed(error.message)
                    }

                })
    }

}
