/*
 * Passes an ad request for a location to AdModelImpl, giving itself as the listener. It forwards
 * the model's AdListEntity or failure message straight to the AdView it was built with.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.AdListEntity
import com.obrorex.android.bloodsugar.mvp.model.AdModel
import com.obrorex.android.bloodsugar.mvp.model.AdModelImpl
import com.obrorex.android.bloodsugar.mvp.view.AdView

class AdPresenterImpl(val adView: AdView) : AdPresenter, AdPresenter.onAdListener {

    val adModel: AdModel = AdModelImpl()


    override fun getAd(advertLocation :Int) {
        adModel.getAd(this, advertLocation)
    }

    override fun getAdSuccess(result: AdListEntity) {
        adView.getAdViewSuccess(result)
    }
    override fun getAdFailed(message: String?) {
        adView.getAdViewFailed(message)
    }
}
