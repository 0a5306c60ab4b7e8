/*
 * Sends a patient's online readings to the server through the shared Retrofit service, either as a
 * list or as a single reading, and reports the outcome to a presenter listener. Each call runs the
 * request on the RxJava io scheduler and delivers the success or failure callback on the Android
 * main thread. Both methods share one stored listener. The SgEntity data given by the caller is
 * handed back untouched with the result, so the callback receives the same entity that was passed
 * in.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.PatientOnlineDataDisplayDto
import com.obrorex.android.bloodsugar.bean.SgEntity
import com.obrorex.android.bloodsugar.mvp.presenter.OnlineDataPresenter.onlineDataListener
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class OnlineDataModelImpl : OnlineDataModel
{
    // Set by whichever method is called first; later calls keep this listener and ignore the one
    // they are given.
    var mOnLineDataListener: onlineDataListener? = null

    override fun onlineDataList(accessToken:String,onlineDataListener: onlineDataListener,patientOnlineDataDisplayDto:ArrayList<PatientOnlineDataDisplayDto>,sgEntity:ArrayList<SgEntity>)
    {
        if (mOnLineDataListener == null)
        {
            mOnLineDataListener = onlineDataListener
        }
        RetrofitUtils.retrofitService.insertPatientOnlineDataList(accessToken,patientOnlineDataDisplayDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    entity->
                    mOnLineDataListener?.onlineDataListSuccess(entity,sgEntity)
                },{
                    // exception.message may be null and is forwarded as is.
                    exception->
                    mOnLineDataListener?.onlineDataListFailed(exception.message,sgEntity)
                })
    }


    override fun onlineData(onlineDataListener: onlineDataListener, accessToken: String, sgValue: Float, bgValue: Float?, onlineDateTime: String, orginalI: Float, patientId: Int, remark: String,sgEntity: SgEntity)
    {
        if (mOnLineDataListener == null)
        {
            mOnLineDataListener = onlineDataListener
        }
        RetrofitUtils.retrofitService.insertPatientOnlineData(accessToken, sgValue,bgValue, onlineDateTime, orginalI, patientId, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    entity->
                    mOnLineDataListener?.onlineDataSuccess(entity,sgEntity)
                },{
            exception->
            mOnLineDataListener?.onlineDataFailed(exception.message,sgEntity)
        })
    }
}
