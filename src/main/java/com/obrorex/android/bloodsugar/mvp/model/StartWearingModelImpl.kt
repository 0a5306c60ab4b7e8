/*
 * Records the start of wearing a device by packing the Bluetooth MAC, serial number, eachMark,
 * patient id and start time into a StartWearingDto. It posts that DTO with the access token
 * through the shared Retrofit service. The request runs on the IO scheduler, and the listener is
 * called on the Android main thread with either the response entity or a failure message.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.StartWearingDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.StartWearingPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException

/**
 * Describe: 开始佩戴 的 Model具体类
 */
class StartWearingModelImpl : StartWearingModel {

    var mOnStartWearingListener: StartWearingPresenter.onStartWearingListener? = null

    override fun startWearing(
        onStartWearingListener: StartWearingPresenter.onStartWearingListener,
        accessToken: String,
        bluetoothMac: String,
        deviceSn: String,
        eachMark: String,
        patientId: Int,
        startTime: String
    ) {
        // The listener is stored only while the field is still null, so repeat calls keep
        // reporting to the first listener.
        if (mOnStartWearingListener == null) {
            mOnStartWearingListener = onStartWearingListener
        }

        RetrofitUtils.retrofitService
            .startWearing(
                accessToken,
                StartWearingDto(
                    bluetoothMac,
                    deviceSn,
                    eachMark,
                    patientId,
                    startTime
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ startWearingEntity ->
                mOnStartWearingListener?.startWearingSuccess(startWearingEntity)
            }, { e ->
                if (e is NoNetworkException) {
                    // Errors are checked in order: a missing network and a socket timeout each get
                    // a fixed message, and anything else passes on its own message, which may be
                    // null.
                    mOnStartWearingListener?.startWearingFailed("网络故障，请网络恢复后重试。")
                } else if(e is SocketTimeoutException){
                    mOnStartWearingListener?.startWearingFailed("请求超时，请重试！")
                }else {
                    mOnStartWearingListener?.startWearingFailed(e.message)
                }
            })
    }
}
