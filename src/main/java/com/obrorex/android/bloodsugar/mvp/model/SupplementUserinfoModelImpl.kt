/*
 * Sends a patient information update by passing the given UserInfoDto and access token unchanged
 * to the shared Retrofit service. The outcome goes to a presenter listener. The call runs on the
 * IO scheduler, and the callbacks arrive on the Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.bean.UserInfoDto
import com.obrorex.android.bloodsugar.mvp.presenter.SupplementUserinfoPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Describe:  更新患者信息 的 Model具体类
 */
class SupplementUserinfoModelImpl : SupplementUserinfoModel {

    var mOnUpdatePatientInfoListener: SupplementUserinfoPresenter.onUpdatePatientInfoListener? = null

    override fun updateUserinfo(
        onUpdatePatientInfoListener: SupplementUserinfoPresenter.onUpdatePatientInfoListener,
        accessToken: String,
        userInfo: UserInfoDto
    ) {
        // Only the first listener passed in is kept, so later calls still notify that one.
        if (mOnUpdatePatientInfoListener == null) {
            mOnUpdatePatientInfoListener = onUpdatePatientInfoListener
        }

        RetrofitUtils.retrofitService
            .updatePatientInfo(accessToken,userInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateEntity ->
                mOnUpdatePatientInfoListener?.updateInfoSuccess(updateEntity)
            }, { e ->
                if (e is NoNetworkException) {
                    // A missing network gets a fixed message, and other errors pass on their own
                    // message, which may be null.
                    mOnUpdatePatientInfoListener?.updateInfoFailed("似乎已断开与互联网的连接。")
                } else {
                    mOnUpdatePatientInfoListener?.updateInfoFailed(e.message)
                }
            })
    }
}
