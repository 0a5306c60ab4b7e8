/*
 * Contract for requesting ads for a location, with callbacks for the result or a failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.AdListEntity

interface AdPresenter {
    fun getAd(advertLocation :Int)
    interface onAdListener {
        fun getAdSuccess(result: AdListEntity)
        fun getAdFailed(message: String?)
    }
}
