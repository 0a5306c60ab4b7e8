/*
 * Fetches an ad for the given location through the shared Retrofit service. The request runs on an
 * IO thread. The result, or the error's message, reaches the presenter listener on the main
 * thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.AdDto
import com.obrorex.android.bloodsugar.mvp.presenter.AdPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdModelImpl: AdModel {

    /**
     * Holds the first listener ever passed in and is never replaced, so later calls deliver to it
     * and not to their own argument.
     */
    var mOnAdListener: AdPresenter.onAdListener? = null

    override fun getAd(onAdListener: AdPresenter.onAdListener, advertLocation: Int) {
        if (mOnAdListener == null){
            mOnAdListener = onAdListener
        }
       RetrofitUtils.getRetrofitService().getAd(AdDto(advertLocation))
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe({
                   if (mOnAdListener != null)
                       mOnAdListener!!.getAdSuccess(it)
               },{
                   if (mOnAdListener != null)
                       mOnAdListener!!.getAdFailed(it.message)
               })
    }

}
