/*
 * Runs the getOtherWearing request through the Retrofit service, packing notPatientId and deviceSn
 * into a WearingMonitorDto. The request runs on an IO thread, and the entity or error message is
 * passed to the presenter's listener on the Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.WearingMonitorDto
import com.obrorex.android.bloodsugar.mvp.presenter.WearingMonitorPresenter.onGetOtherWearingListener
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WearingMonitorModelImpl : WearingMonitorModel {

    var mOnGetOtherWearingListener : onGetOtherWearingListener? = null

    override fun getOtherWearing(onGetOtherWearingListener: onGetOtherWearingListener, accessToken: String, notPatientId: Int, deviceSn: String) {
        // The listener field is filled once, so later calls with a different listener still notify
        // the first one.
        if (mOnGetOtherWearingListener == null){
            mOnGetOtherWearingListener = onGetOtherWearingListener
        }
        RetrofitUtils.getRetrofitService().getOtherWearing(accessToken, WearingMonitorDto(notPatientId, deviceSn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ entity ->
                    mOnGetOtherWearingListener?.getOtherWearingSuccess(entity)
                },{e ->
                    mOnGetOtherWearingListener?.getOtherWearingFailed(e.message)
                })
    }
}
