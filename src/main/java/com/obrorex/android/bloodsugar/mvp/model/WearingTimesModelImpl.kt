/*
 * Fetches a patient's wearing times, fetches a paged list of them, and deletes wearing-hour
 * monitor entries through the Retrofit service. Each request runs on the RxJava io scheduler, and
 * its outcome is delivered on the Android main thread. Every call first stores the given listener
 * if none is stored yet. It then reports the parsed entity, or the throwable's message, to that
 * stored listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.SendMessageEntity
import com.obrorex.android.bloodsugar.bean.WearingTimesEntity
import com.obrorex.android.bloodsugar.bean.WearingTimesEntityNew
import com.obrorex.android.bloodsugar.mvp.presenter.WearingTimesPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WearingTimesModelImpl : WearingTimesModel {
    /**
     * Only the first call that finds this null sets it, and nothing resets it. A listener passed
     * to any later call is ignored while an earlier one is stored.
     */
    var mOnWearingTimesListener: WearingTimesPresenter.onWearingTimesListener? = null

    override fun loadPrivateEquipmentPatientlistWearingTimesTOios(mOnWearingTimesListener: WearingTimesPresenter.onWearingTimesListener, accessToken: String, patientId: Int, pageNumber: Int, pageSize: Int) {
        if (this.mOnWearingTimesListener == null) {
            this.mOnWearingTimesListener = mOnWearingTimesListener
        }
        // pageNumber and pageSize go to the service unchanged. The Disposable that subscribe
        // returns is not kept, so nothing in this class disposes the request.
        RetrofitUtils.getRetrofitService().loadPrivateEquipmentPatientlistWearingTimesTOios(accessToken, patientId, pageNumber, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ wearingTimesEntity: WearingTimesEntityNew -> this.mOnWearingTimesListener?.loadPrivateEquipmentPatientlistWearingTimesTOiosSuccess(wearingTimesEntity) }, { throwable -> this.mOnWearingTimesListener?.loadPrivateEquipmentPatientlistWearingTimesTOiosFailed(throwable.message) })
    }

    override fun DeleteWearingHourMonitor(mOnWearingTimesListener: WearingTimesPresenter.onWearingTimesListener, accessToken: String, wearingHourMonitorIds: ArrayList<Int>) {
        if (this.mOnWearingTimesListener == null) {
            this.mOnWearingTimesListener = mOnWearingTimesListener
        }
        // The id list goes to the service as given. An empty list is not checked here.
        RetrofitUtils.getRetrofitService().DeleteWearingHourMonitor(accessToken, wearingHourMonitorIds)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ sendMessageEntity: SendMessageEntity -> this.mOnWearingTimesListener?.DeleteWearingHourMonitorSuccess(sendMessageEntity) }, { throwable -> this.mOnWearingTimesListener?.DeleteWearingHourMonitorFailed(throwable.message) })
    }

    override fun wearingTimes(mOnWearingTimesListener: WearingTimesPresenter.onWearingTimesListener, accessToken: String, patientId: Int) {
        if (this.mOnWearingTimesListener == null) {
            this.mOnWearingTimesListener = mOnWearingTimesListener
        }
        // throwable.message may be null, and it is forwarded as it is to the failure callback.
        RetrofitUtils.getRetrofitService().wearingTimes(accessToken, patientId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ wearingTimesEntity: WearingTimesEntity -> this.mOnWearingTimesListener?.wearingTimesSuccess(wearingTimesEntity) }, { throwable -> this.mOnWearingTimesListener?.wearingTimesFailed(throwable.message) })
    }
}
