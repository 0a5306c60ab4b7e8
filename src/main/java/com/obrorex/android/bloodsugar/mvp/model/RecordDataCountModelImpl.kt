/*
 * Requests the record-count data for one patient and reports the outcome to a presenter listener.
 * getRecordDataCount wraps the patient id in a RecordDataCountDto and sends it with the access
 * token on an IO thread. Success or failure is then delivered on the Android main thread. A
 * NoNetworkException becomes a fixed Chinese no-connection message, and any other error passes on
 * its own message, which can be null.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.RecordDataCountDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.RecordDataCountPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecordDataCountModelImpl : RecordDataCountModel {

    var mOnRecordDataCountListener: RecordDataCountPresenter.onRecordDataCountListener? = null

    override fun getRecordDataCount(
        onRecordDataCountListener: RecordDataCountPresenter.onRecordDataCountListener,
        accessToken: String,
        patientId: Int
    ) {
        // Only the first listener is stored; on later calls the listener argument is ignored and
        // results still go to the stored one.
        if (mOnRecordDataCountListener == null)
            mOnRecordDataCountListener = onRecordDataCountListener

        RetrofitUtils
            .getRetrofitService()
            .getRecordDataCountList(accessToken, RecordDataCountDto(patientId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mOnRecordDataCountListener?.recordDataCountSuccess(result = it)
            }, { error ->
                if (error is NoNetworkException) {
                    mOnRecordDataCountListener?.recordDataCountFailed(message = "似乎已断开与互联网的连接。")
                } else {
                    mOnRecordDataCountListener?.recordDataCountFailed(message = error.message)
                }
            })
    }


}
