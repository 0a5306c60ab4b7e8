/*
 * Forwards an advert click report to a model and hands the model's answer back to AdvertClickView.
 * The presenter builds its own AdvertClickModelImpl at construction and registers itself as the
 * listener by passing this on each call.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.mvp.model.AdvertClickModel
import com.obrorex.android.bloodsugar.mvp.model.AdvertClickModelImpl
import com.obrorex.android.bloodsugar.mvp.view.AdvertClickView

class AdvertClickPresenterImpl( val advertClickView: AdvertClickView) : AdvertClickPresenter, AdvertClickPresenter.onAdvertClickListener {

    val advertClickModel: AdvertClickModel

    init {
        advertClickModel = AdvertClickModelImpl()
    }

    /**
     * accountUuid may be null and is passed on as is, together with the advert id and device info.
     */
    override fun advertClick(accountUuid: String?,advertId: Int,deviceInfo: String) {
        advertClickModel.advertClick(this,accountUuid, advertId,deviceInfo)
    }

    override fun advertClickSuccess(result: CommNoDataEntity) {
        advertClickView.advertClickViewSuccess(result)
    }

    override fun advertClickFailed(message: String?) {
        advertClickView.advertClickViewFailed(message)
    }
}
