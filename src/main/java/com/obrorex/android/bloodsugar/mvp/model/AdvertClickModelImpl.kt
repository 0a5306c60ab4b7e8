/*
 * Reports an advert click to the server, running the request on the IO scheduler and passing the
 * reply or the error message to a presenter listener on the main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.AdvertClickPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdvertClickModelImpl : AdvertClickModel {

    /**
     * Only the first listener passed is kept, and later calls keep reporting to it.
     */
    var mOnAdvertClickListener: AdvertClickPresenter.onAdvertClickListener? = null

    override fun advertClick(onAdvertClickListener: AdvertClickPresenter.onAdvertClickListener, accountUuid: String?, advertId: Int, deviceInfo: String) {
        if (mOnAdvertClickListener == null) {
            mOnAdvertClickListener = onAdvertClickListener
        }
        RetrofitUtils.getRetrofitService().advertClick(deviceInfo, accountUuid, advertId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe({
                    baseData ->
                    mOnAdvertClickListener?.advertClickSuccess(baseData)
                }, {
                    // Every error, including lost network, is passed on as its own message, which
                    // may be null.
                    throwable: Throwable ->
                    mOnAdvertClickListener?.advertClickFailed(throwable.message)
                })
    }
}
