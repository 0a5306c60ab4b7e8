/*
 * Declares an ad fetch for a location, answered through a listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.AdPresenter

interface AdModel {
    fun getAd(onAdListener: AdPresenter.onAdListener, advertLocation: Int)
}
