/*
 * Sends the paged doctor-list query to AddDoctorListModelImpl, giving itself as the listener. It
 * hands the model's DoctorListEntity or failure message to the AddDoctorListView unchanged.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.DoctorListEntity
import com.obrorex.android.bloodsugar.mvp.model.AddDoctorListModel
import com.obrorex.android.bloodsugar.mvp.model.AddDoctorListModelImpl
import com.obrorex.android.bloodsugar.mvp.view.AddDoctorListView

class AddDoctorListPresenterImpl(val addDoctorListView: AddDoctorListView) : AddDoctorListPresenter, AddDoctorListPresenter.onAddDoctorListListener {

    val addDoctorListModel :AddDoctorListModel = AddDoctorListModelImpl()

    override fun addDoctorListSuccess(result: DoctorListEntity) {
        addDoctorListView.addDoctorListViewSuccess(result)
    }

    override fun addDoctorListFailed(message: String?) {
        addDoctorListView.addDoctorListViewFailed(message)
    }

    /**
     * All six arguments reach the model in the same order, including null name filters. Page and
     * pageSize are not checked here.
     */
    override fun getPatientAddDoctorList(accessToken: String, patientId: Int, doctorName: String?, hospitalName: String?, page: Int, pageSize: Int) {
        addDoctorListModel.getPatientAddDoctorList(this,accessToken,patientId,doctorName,hospitalName,page,pageSize)
    }


}
