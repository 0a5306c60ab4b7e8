/*
 * Loads the wearing hour monitor list for a patient through the Retrofit service and reports it to
 * the presenter's listener. The request is built as a WearingHourMonitorListDto and runs on an IO
 * thread, and its result or error message arrives on the Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.WearingHourMonitorListDto
import com.obrorex.android.bloodsugar.mvp.presenter.WearingHourMonitorListPresenter.onGetWearingHourMonitorListListener
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WearingHourMonitorListModelImpl : WearingHourMonitorListModel {

    var mOnGetWearingHourMonitorListListener : onGetWearingHourMonitorListListener? = null

    override fun getWearingHourMonitorList(onGetWearingHourMonitorListListener: onGetWearingHourMonitorListListener, accessToken: String, patientId: Int) {
        // Keeps only the first listener ever passed; later calls keep notifying that one.
        if (mOnGetWearingHourMonitorListListener == null){
            mOnGetWearingHourMonitorListListener = onGetWearingHourMonitorListListener
        }
        // The DTO's second argument is always true here, so callers cannot change it.
        RetrofitUtils.getRetrofitService().getWearingHourMonitorList(accessToken, WearingHourMonitorListDto(patientId, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({entity ->
                    mOnGetWearingHourMonitorListListener?.getWearingHourMonitorListSuccess(entity)
                },{e ->
                    mOnGetWearingHourMonitorListListener?.getWearingHourMonitorListFailed(e.message)
                })

    }
}
