/*
 * Routes doctor binding and unbinding requests through one BindDoctorModelImpl created at
 * construction, passing itself as the listener. It forwards each of the four listener callbacks to
 * the matching BindDoctorView method.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.mvp.model.BindDoctorModel
import com.obrorex.android.bloodsugar.mvp.model.BindDoctorModelImpl
import com.obrorex.android.bloodsugar.mvp.view.BindDoctorView

class BindDoctorPresenterImpl(val bindDoctorView: BindDoctorView) : BindDoctorPresenter, BindDoctorPresenter.onBindDoctorListener {
    val bindDoctorModel: BindDoctorModel

    init {
        bindDoctorModel = BindDoctorModelImpl()
    }

    override fun bindDoctor(accessToken: String, patientId: Int, doctorId: Int, relationshipType: Int) {
        bindDoctorModel.bindDoctor(this, accessToken, patientId, doctorId, relationshipType)
    }

    /**
     * Deletion goes through the model method named delDoctorRelationViewSuccess. Its result comes
     * back through delDoctorRelationViewSuccess or delDoctorRelationViewFailed on this class.
     */
    override fun delDoctorRelation(accessToken: String, patientId: Int, doctorId: Int) {
        bindDoctorModel.delDoctorRelationViewSuccess(this, accessToken, patientId, doctorId)
    }

    /**
     * Bind outcomes and delete outcomes use distinct callbacks, so the view can tell which request
     * finished.
     */
    override fun bindDoctorSuccess(result: CommNoDataEntity) {
        bindDoctorView.bindDoctorViewSuccess(result)
    }

    override fun bindDoctorFailed(message: String?) {
        bindDoctorView.bindDoctorViewFailed(message)
    }

    override fun delDoctorRelationViewSuccess(result: CommNoDataEntity) {
        bindDoctorView.delDoctorRelationViewSuccess(result)
    }

    override fun delDoctorRelationViewFailed(message: String?) {
        bindDoctorView.delDoctorRelationViewFailed(message)
    }
}
