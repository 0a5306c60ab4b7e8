/*
 * Fetches advice for one patient with the access token, running the request on the IO scheduler
 * and handing the reply or error message to the presenter listener on the main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.AdvisePresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdviseModelImpl : AdviseModel {
    var mOnAdvisePresenter: AdvisePresenter.onAdviseListener?= null

    override fun advise(onAdviseListener: AdvisePresenter.onAdviseListener, accessToken: String, patientId: Int) {
        // Stored only once, so a listener given on a later call is ignored.
        if(mOnAdvisePresenter == null) {
            mOnAdvisePresenter = onAdviseListener
        }
        RetrofitUtils.getRetrofitService().advise(accessToken, patientId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe({
                    baseData ->
                        mOnAdvisePresenter?.adviseSuccess(baseData)
                }, {
                    // Errors pass their raw message, with no special case for lost network.
                    throwable ->
                        mOnAdvisePresenter?.adviseFailed(throwable.message)
                })
    }
}
