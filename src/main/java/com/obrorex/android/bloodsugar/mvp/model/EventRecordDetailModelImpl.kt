/*
 * Fetches one page of a patient's event records from one of four endpoints, chosen by requestType,
 * and passes the response or an error message to a single stored listener. Every branch builds the
 * same EventRecordDetailDto from patientId, page, pageSize, bloodCbStatus and jclb. Each branch
 * runs the call on the io scheduler and delivers results on the Android main thread. All four
 * endpoints feed the same success and failure callbacks. Each call starts an independent request,
 * so responses to quick successive calls, such as page 1 then page 2, can arrive in either order.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.EventRecordDetailDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.EventRecordDetailPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EventRecordDetailModelImpl : EventRecordDetailModel {
    /**
     * Captured on the first call only; later calls keep reporting to that first listener even if a
     * different one is passed.
     */
    var mOnEventRecordDetailListener: EventRecordDetailPresenter.onEventRecordDetailListener? = null

    override fun getEventRecordDetail(onEventRecordDetailListener: EventRecordDetailPresenter.onEventRecordDetailListener, accessToken: String, patientId: Int, bloodCbStatus: String?, jclb: String?, page: Int, pageSize: Int, requestType: Int) {
        // 只保留第一次传入的监听
        if (this.mOnEventRecordDetailListener == null) {
            this.mOnEventRecordDetailListener = onEventRecordDetailListener
        }

        // requestType 1 to 4 selects getPatientBloodCbList, getPatientDlList, getPatientQoList or
        // getPatientYsrlList in that order; any other value sends no request and calls no
        // listener, so requestType 0 returns silently.
        if (requestType == 1) {
            RetrofitUtils.getRetrofitService()
                    .getPatientBloodCbList(accessToken, EventRecordDetailDto(patientId, page, pageSize, bloodCbStatus, jclb))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { mOnEventRecordDetailListener?.getEventRecordDetailSuccess(it) },
                            {
                                // A NoNetworkException is replaced by a fixed offline message; any
                                // other error passes its own message through, which may be null
                                // because Throwable.message is nullable.
                                if (it is NoNetworkException) mOnEventRecordDetailListener?.getEventRecordDetailFailed("似乎已断开与互联网的连接。")
                                else mOnEventRecordDetailListener?.getEventRecordDetailFailed(it.message)
                            })
        } else if (requestType == 2) {
            // Same pipeline as the first branch with only the endpoint changed; keep the four
            // branches aligned when changing threading or error handling.
            RetrofitUtils.getRetrofitService()
                    .getPatientDlList(accessToken, EventRecordDetailDto(patientId, page, pageSize, bloodCbStatus, jclb))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { mOnEventRecordDetailListener?.getEventRecordDetailSuccess(it) },
                            {
                                if (it is NoNetworkException) mOnEventRecordDetailListener?.getEventRecordDetailFailed("似乎已断开与互联网的连接。")
                                else mOnEventRecordDetailListener?.getEventRecordDetailFailed(it.message)
                            })
        } else if (requestType == 3) {
            RetrofitUtils.getRetrofitService()
                    .getPatientQoList(accessToken, EventRecordDetailDto(patientId, page, pageSize, bloodCbStatus, jclb))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { mOnEventRecordDetailListener?.getEventRecordDetailSuccess(it) },
                            {
                                if (it is NoNetworkException) mOnEventRecordDetailListener?.getEventRecordDetailFailed("似乎已断开与互联网的连接。")
                                else mOnEventRecordDetailListener?.getEventRecordDetailFailed(it.message)
                            })
        } else if (requestType == 4) {
            RetrofitUtils.getRetrofitService()
                    .getPatientYsrlList(accessToken, EventRecordDetailDto(patientId, page, pageSize, bloodCbStatus, jclb))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { mOnEventRecordDetailListener?.getEventRecordDetailSuccess(it) },
                            {
                                if (it is NoNetworkException) mOnEventRecordDetailListener?.getEventRecordDetailFailed("似乎已断开与互联网的连接。")
                                else mOnEventRecordDetailListener?.getEventRecordDetailFailed(it.message)
                            })
        }
    }
}
