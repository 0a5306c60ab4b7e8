/*
 * Requests one page of addable doctors for a patient, sending the access token and a DoctorListDto
 * built from the filters and paging values. The call runs on an IO thread. Its outcome reaches the
 * presenter listener on the main thread, and a lack of network is turned into a fixed message.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.DoctorListDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.AddDoctorListPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddDoctorListModelImpl : AddDoctorListModel {
    /**
     * Set once from the first call's argument and never cleared, so every later request reports to
     * that same listener.
     */
    var mOnAddDoctorListListener: AddDoctorListPresenter.onAddDoctorListListener? = null

    override fun getPatientAddDoctorList(onAddDoctorListListener: AddDoctorListPresenter.onAddDoctorListListener,
                                         accessToken: String,
                                         patientId: Int,
                                         doctorName: String?,
                                         hospitalName: String?,
                                         page: Int,
                                         pageSize: Int) {
        if (mOnAddDoctorListListener == null) {
            mOnAddDoctorListListener = onAddDoctorListListener
        }

        // The nullable doctorName and hospitalName are put into the DTO as received, with page and
        // pageSize alongside.
        RetrofitUtils.getRetrofitService().getPatientAddDoctorList(accessToken, DoctorListDto(patientId, doctorName, hospitalName, page, pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (mOnAddDoctorListListener != null) {
                        mOnAddDoctorListListener!!.addDoctorListSuccess(it)
                    }
                }, {
                    // NoNetworkException gets a fixed user-facing text; any other error forwards
                    // its own message, which may be null.
                    if (it is NoNetworkException) {
                        if (mOnAddDoctorListListener != null) {
                            mOnAddDoctorListListener!!.addDoctorListFailed("似乎已断开与互联网的连接。")
                        }
                    } else {
                        if (mOnAddDoctorListListener != null) {
                            mOnAddDoctorListListener!!.addDoctorListFailed(it.message)
                        }
                    }
                })
    }
}
