/*
 * Carries out the relative operations by forwarding each request to a RelativesModelImpl, with
 * itself as listener, and routes each callback to the matching RelativesView method. The three
 * flows are independent and share only the model instance, and the presenter imposes no order on
 * them. Success results and nullable failure messages pass to the view unchanged.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.RelativesEntity
import com.obrorex.android.bloodsugar.mvp.model.RelativesModel
import com.obrorex.android.bloodsugar.mvp.model.RelativesModelImpl
import com.obrorex.android.bloodsugar.mvp.view.RelativesView

/**
 * 亲友信息
 */
class RelativesPresenterImpl(val relativesView: RelativesView) :
        RelativePresenter, RelativePresenter.onRelativeListener {
    /**
     * Built in init and shared by all three operations of this presenter.
     */
    val relativesModel: RelativesModel

    init {
        relativesModel = RelativesModelImpl()
    }

    override fun getRelativeList(accessToken: String, patientId: Int, page: Int, pageSize: Int) {
        relativesModel.getRelativesList(this, accessToken, patientId, page, pageSize)
    }

    /**
     * patientVerifyStatus is passed through without any check here.
     */
    override fun updateRelativeStatus(accessToken: String, patientId: Int, relativesPatientId: Int, patientVerifyStatus: Int) {
        relativesModel.updateRelatives(this, accessToken, patientId, relativesPatientId, patientVerifyStatus)
    }

    /**
     * patientId and relativesPatientId are both Int, so their order must match the model's
     * signature; a swap would still compile.
     */
    override fun deletePatientRelativesRelated(accessToken: String, patientId: Int, relativesOpenId: String, relativesPatientId: Int) {
        relativesModel.deletePatientRelativesRelated(this, accessToken, patientId, relativesOpenId, relativesPatientId)
    }

    //亲友信息获取成功
    override fun relativeSuccess(result: RelativesEntity) {
        relativesView.RelativesViewSuccess(result)
    }

    //亲友信息获取失败
    override fun relativeFailed(message: String?) {
        relativesView.RelativesViewFailed(message)
    }

    //亲友身份授权/拒绝状态修改成功
    override fun updateRelativeSuccess(result: CommNoDataEntity) {
        relativesView.updateRelativeViewSuccess(result)
    }

    //亲友身份授权/拒绝状态修改失败
    override fun updateRelativeFailed(message: String?) {
        relativesView.updateRelativeViewFailed(message)
    }

    //亲友身份解除成功
    override fun delRelativeSuccess(result: CommNoDataEntity) {
        relativesView.delRelativeViewSuccess(result)
    }

    //亲友身份解除失败
    override fun delRelativeFailed(message: String?) {
        relativesView.delRelativeViewFailed(message)
    }
}
