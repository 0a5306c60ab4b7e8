/*
 * Sends three patient requests through the Retrofit service (the wearingYorN call, the alarm value
 * update and the patient load), each on an IO thread with results delivered on the Android main
 * thread. All three share one listener field, which the first call of any of them fills, and every
 * later success or failure of any request goes to that listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.WearingPresenter.onWearingListener
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WearingModelImpl : WearingModel {

    var mOnWearingListener : onWearingListener? = null

    override fun wearing(onWearingListener: onWearingListener, accessToken: String, wearingType : Int, patientId : Int) {
        // Set only while null, so a listener passed to a later call of any of the three methods is
        // ignored.
        if (mOnWearingListener == null){
            mOnWearingListener = onWearingListener
        }
        RetrofitUtils.getRetrofitService().wearingYorN(accessToken, wearingType, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ entity ->
                    mOnWearingListener?.wearingSuccess(entity)
                },{e ->
                    mOnWearingListener?.wearingFailed(e.message)
                })
    }

    /**
     * Both alarm values are forwarded to the service as given, with no range check here, and the
     * access token may be null and is passed on unchanged.
     */
    override fun UpdatePatientDetails(onWearingListener: onWearingListener, accessToken: String?, patientId: Int, highBloodSugarAlarmValue: Float, hypoglycemicAlarmValue: Float) {
        if (mOnWearingListener == null){
            mOnWearingListener = onWearingListener
        }
        RetrofitUtils.getRetrofitService().updatePatientDetails(accessToken, patientId, highBloodSugarAlarmValue, hypoglycemicAlarmValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ patientDetailsDto ->
                    mOnWearingListener?.UpdatePatientDetailsSuccess(patientDetailsDto)
                },{e->
                    mOnWearingListener?.UpdatePatientDetailsFailed(e.message)
                })
    }

    override fun LoadPatientByPatientId(onWearingListener: onWearingListener, accessToken: String?, patientId: Int){
        if (mOnWearingListener == null){
            mOnWearingListener = onWearingListener
        }
        RetrofitUtils.getRetrofitService().loadPatientByPatientId(accessToken, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dto ->
                    mOnWearingListener?.LoadPatientByPatientIdSuccess(dto)
                },{e->
                    mOnWearingListener?.LoadPatientByPatientIdFailed(e.message)
                })
    }
}
