/*
 * Declares the model call that reports an advert click and answers through an AdvertClickPresenter
 * listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.AdvertClickPresenter

interface AdvertClickModel {
    fun advertClick(onAdvertClickListener: AdvertClickPresenter.onAdvertClickListener, accountUuid: String?, advertId: Int, deviceInfo: String)
}
