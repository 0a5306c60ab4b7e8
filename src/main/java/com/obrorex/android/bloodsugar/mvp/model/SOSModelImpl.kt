/*
 * Sends a one-click help request for a patient, passing the id directly rather than in a request
 * object. The call runs on an IO thread, and the result is reported to the presenter's SOS
 * listener on the Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.SOSPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SOSModelImpl : SOSModel {

    var mSOSListener: SOSPresenter.onSOSListener? = null

    override fun sos(onSOSListener: SOSPresenter.onSOSListener, accessToken: String, patientId: Int) {
        // Only the first listener is kept, and a lost connection is reported as a fixed Chinese
        // message.
        if (mSOSListener == null)
            mSOSListener = onSOSListener
        RetrofitUtils.getRetrofitService()
            .patientSosOneClickHelp(accessToken, patientId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mSOSListener?.sosSuccess(result = it)
            }, { error ->
                if (error is NoNetworkException) {
                    mSOSListener?.sosFailed(message = "似乎已断开与互联网的连接。")
                } else {
                    mSOSListener?.sosFailed(message = error.message)
                }
            })
    }


}
