/*
 * Sends a doctor-link request to AddDoctorModelImpl, giving itself as the listener. It forwards
 * the reply or failure message to the AddDoctorView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.mvp.model.AddDoctorModel
import com.obrorex.android.bloodsugar.mvp.model.AddDoctorModelImpl
import com.obrorex.android.bloodsugar.mvp.view.AddDoctorView

class AddDoctorPresenterImpl(val addDoctorView: AddDoctorView) : AddDoctorPresenter, AddDoctorPresenter.onAddDoctorListener {
    override fun addDoctorSuccess(result: CommNoDataEntity) {
        addDoctorView.addDoctorViewSuccess(result)
    }

    override fun addDoctorFailed(message: String?) {
        addDoctorView.addDoctorViewFailed(message)
    }

    /**
     * Assigned once in the init block below. Since initializers run during construction, the model
     * is set before addDoctor can be called.
     */
    val  addDoctorModel:AddDoctorModel ;

    init {
        addDoctorModel = AddDoctorModelImpl()
    }

    override fun addDoctor(accessToken: String, patientId: Int, doctorId: Int, relationshipType :Int) {
        addDoctorModel.addDoctor(this,accessToken,patientId,doctorId,relationshipType)
    }
}
