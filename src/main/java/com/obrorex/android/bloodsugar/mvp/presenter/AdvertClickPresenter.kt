/*
 * Declares the advert-click request and the listener callbacks through which its model returns a
 * result or a nullable failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface AdvertClickPresenter {

    fun advertClick(accountUuid: String?,advertId: Int,deviceInfo: String)

    interface onAdvertClickListener {
        fun advertClickSuccess(result: CommNoDataEntity)
        fun advertClickFailed(message: String?)
    }
}
