/*
 * Loads one page of detail records for a patient and record type, then hands the result to a
 * presenter listener. The first listener given is kept in a field and reused. The request runs on
 * an IO thread, and its success or failure is delivered on the Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.RecordDataDetailDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.RecordDataDetailPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecordDataDetailModelImpl : RecordDataDetailModel {

    var mOnRecordDataDetailListener: RecordDataDetailPresenter.onRecordDataDetailListener? = null

    override fun getRecordDataDetail(
        onRecordDataDetailListener: RecordDataDetailPresenter.onRecordDataDetailListener,
        accessToken: String,
        patientId: Int,
        recordType: String,
        page: Int,
        pageSize: Int
    ) {
        // The field is filled only while it is null, so a different listener passed on a later
        // call is ignored and results still go to the first one.
        if (mOnRecordDataDetailListener == null)
            mOnRecordDataDetailListener = onRecordDataDetailListener

        RetrofitUtils
            .getRetrofitService()
            .getRecordDataDetail(
                accessToken,
                RecordDataDetailDto(patientId, recordType, page, pageSize)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mOnRecordDataDetailListener?.getRecordDataDetailSuccess(result = it)
            }, { error ->
                if (error is NoNetworkException) {
                    // A lost connection is reported with a fixed Chinese message instead of the
                    // exception text.
                    mOnRecordDataDetailListener?.getRecordDataDetailFailed(message = "似乎已断开与互联网的连接。")
                } else {
                    mOnRecordDataDetailListener?.getRecordDataDetailFailed(message = error.message)
                }
            })
    }


}
