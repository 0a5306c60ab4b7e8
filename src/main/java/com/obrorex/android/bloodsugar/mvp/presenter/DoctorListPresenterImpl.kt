/*
 * Fetches the doctors related to a patient through a DoctorListModelImpl and hands the result to
 * the DoctorListView given at construction.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.DoctorListEntity
import com.obrorex.android.bloodsugar.mvp.model.DoctorListModel
import com.obrorex.android.bloodsugar.mvp.model.DoctorListModelImpl
import com.obrorex.android.bloodsugar.mvp.view.DoctorListView

class DoctorListPresenterImpl(val doctorListView: DoctorListView) : DoctorListPresenter, DoctorListPresenter.onDoctorListListener {

    val doctorListModel: DoctorListModel = DoctorListModelImpl()
    override fun getPatientRelationDoctorList(accessToken: String, patientId: Int, doctorName: String?, hospitalName: String?, page: Int, pageSize: Int) {
        // Arguments go to the model in declaration order after this presenter, so the nullable
        // name filters and page/pageSize reach it untouched; the model then calls
        // doctorListSuccess or doctorListFailed below.
        doctorListModel.getPatientRelationDoctorList(this, accessToken, patientId, doctorName, hospitalName, page, pageSize)
    }

    override fun doctorListSuccess(result: DoctorListEntity) {
        doctorListView.doctorListViewSuccess(result)
    }

    override fun doctorListFailed(message: String?) {
        doctorListView.doctorListViewFailed(message)
    }


}
