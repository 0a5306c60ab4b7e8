/*
 * Sends the end-wearing request through the shared Retrofit service and hands the result to the
 * presenter's listener. The request body is built from the call's own arguments. The network call
 * runs on the io scheduler, and both the success and failure callbacks run on the Android main
 * thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.EndWearingDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.EndWearingPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 结束佩戴
 */
class EndWearingModelImpl : EndWearingModel {
    /**
     * Set on the first endWearing call and never replaced afterwards, so later calls that pass
     * another listener still report to the first one.
     */
    var mOnEndWearingListener: EndWearingPresenter.onEndWearingListener? = null

    override fun endWearing(onEndWearingListener: EndWearingPresenter.onEndWearingListener, accessToken: String, bluetoothMac: String, deviceSn: String, eachMark: String, patientId: Int, endTime: String) {
        // 只保留第一次传入的监听
        if (this.mOnEndWearingListener == null) {
            this.mOnEndWearingListener = onEndWearingListener
        }

        RetrofitUtils.getRetrofitService()
                .endWearing(accessToken, EndWearingDto(bluetoothMac, deviceSn, eachMark, patientId, endTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mOnEndWearingListener?.endWearingSuccess(it) },
                        {
                            if (it is NoNetworkException) mOnEndWearingListener?.endWearingFailed("似乎已断开与互联网的连接。")
                            else mOnEndWearingListener?.endWearingFailed(it.message)
                        })
    }
}
