/*
 * Sends a patient event to the server by packing every argument into an AddEventDto and posting it
 * with the access token. The request is subscribed on an IO thread and observed on the main
 * thread, so the presenter listener runs on the UI thread. Failures are split: no network yields a
 * fixed message, and anything else yields its exception message.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.AddEventDto
import com.obrorex.android.bloodsugar.bean.ImageUrlBean
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.AddEventPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddEventModelImpl : AddEventModel {
    /**
     * Filled only while null, so the listener from the first addEvent call also receives the
     * results of all later calls.
     */
    var mOnAddEventListener: AddEventPresenter.onAddEventListener? = null
    override fun addEvent(onAddEventListener: AddEventPresenter.onAddEventListener,
                          accessToken: String,
                          patientId: Int,
                          patientBloodOfflineType: Int,
                          bloodCbStatus: String?,
                          bloodCbValue: Float?,
                          patientBloodOfflineDateData: Int?,
                          dl: Boolean?,
                          dlTimeLength: String?,
                          dlType: String?,
                          clb: String?,
                          qo: String?,
                          ysrl: String?,
                          dataDate: String, imgList: List<ImageUrlBean>?,
                          comment: String?) {
        if (mOnAddEventListener == null) {
            mOnAddEventListener = onAddEventListener
        }

        // Arguments go to AddEventDto by position, so reordering parameters here or in the DTO
        // would mismatch fields of the same type, such as the several String? values, without a
        // compile error.
        RetrofitUtils.getRetrofitService().addEvent(accessToken, AddEventDto(patientId, patientBloodOfflineType,
                bloodCbStatus,
                bloodCbValue,
                patientBloodOfflineDateData,
                dl,
                dlTimeLength,
                dlType,
                clb,
                qo,
                ysrl,
                dataDate,
                imgList,
                comment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success hands the raw response to the listener without inspecting it.
                    if (mOnAddEventListener != null) {
                        mOnAddEventListener!!.addEventSuccess(it)
                    }
                }, {
                    if (it is NoNetworkException) {
                        if (mOnAddEventListener != null) {
                            mOnAddEventListener!!.addEventFailed("似乎已断开与互联网的连接。")
                        }
                    } else {
                        if (mOnAddEventListener != null) {
                            mOnAddEventListener!!.addEventFailed(it.message)
                        }
                    }
                })
    }
}
