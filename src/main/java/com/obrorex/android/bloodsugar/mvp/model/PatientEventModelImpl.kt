/*
 * Fetches a patient's offline event list by wrapping the patient id and mark in a PatientEventDto.
 * The request runs on the io scheduler and reports on the Android main thread to one stored
 * listener. A missing network connection is turned into a fixed message.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.PatientEventDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.PatientEventPresenter.onPatientEventListener
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PatientEventModelImpl : PatientEventModel
{
    // Kept from the first call only; a listener passed in a later call is ignored.
    var mOnPatientEventListener: onPatientEventListener? = null

    override fun getPatientOfflineDataList(onPatientEventListener: onPatientEventListener, accessToken: String, patientId: Int, eachMark: String)
    {
        if (mOnPatientEventListener == null)
        {
            mOnPatientEventListener = onPatientEventListener
        }
        RetrofitUtils.retrofitService.getPatientOfflineDataList(accessToken, PatientEventDto(patientId, eachMark))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    entity->
                    mOnPatientEventListener?.patientEventSuccess(entity)
                },{
                    exception->
                    when(exception)
                    {
                        is NoNetworkException->
                        {
                            mOnPatientEventListener?.patientEventFailed("似乎已断开与互联网的连接。")
                        }
                        else ->
                        {
                            mOnPatientEventListener?.patientEventFailed(exception.message)
                        }
                    }

                })
    }

}
