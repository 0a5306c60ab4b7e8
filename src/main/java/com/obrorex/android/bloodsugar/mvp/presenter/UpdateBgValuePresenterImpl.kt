/*
 * Submits a blood glucose entry through an UpdateBgValueModelImpl, with the presenter as listener,
 * and relays the outcome to the UpdateBgValueView. Only the access token and dataDate are
 * non-null. Every other field, including the image list and comment, may be null and is passed on
 * as is.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.ImageUrlBean
import com.obrorex.android.bloodsugar.mvp.model.UpdateBgValueModel
import com.obrorex.android.bloodsugar.mvp.model.UpdateBgValueModelImpl
import com.obrorex.android.bloodsugar.mvp.view.UpdateBgValueView

class UpdateBgValuePresenterImpl(val updateBgValueView: UpdateBgValueView) : UpdateBgValuePresenter, UpdateBgValuePresenter.onUpdateBgValueListener {
    val updateBgValueModel: UpdateBgValueModel

    init {
        updateBgValueModel = UpdateBgValueModelImpl()
    }

    override fun updateBgValue(accessToken: String, patientId: Int?, patientBloodOfflineType: Int?, bloodCbStatus: String?, bloodCbValue: Float?, patientBloodOfflineDateData: Int?, bl: Boolean?, dlTimeLength: String?, dlType: String?, clb: String?, qo: String?, ysrl: String?, dataDate: String, imgList: List<ImageUrlBean>?,comment: String?) {
        // Argument order must match the model's signature: dlTimeLength, dlType, clb, qo and ysrl
        // are all String?, so a swap would compile and misfile values.
        updateBgValueModel.updateBgValue(this, accessToken, patientId, patientBloodOfflineType, bloodCbStatus, bloodCbValue, patientBloodOfflineDateData,
                bl, dlTimeLength, dlType, clb, qo, ysrl, dataDate, imgList,comment)
    }

    override fun updateBgValueSuccess(result: CommNoDataEntity) {
        updateBgValueView.updateBgValueSuccess(result)
    }

    override fun updateBgValueFailed(message: String?) {
        updateBgValueView.updateBgValueFailed(message)
    }
}
