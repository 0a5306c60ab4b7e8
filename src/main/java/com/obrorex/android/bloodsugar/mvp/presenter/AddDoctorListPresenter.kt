/*
 * Contract for a paged doctor-list query for a patient, with nullable name filters and callbacks
 * for the list or failure.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.DoctorListEntity

interface AddDoctorListPresenter {
    fun getPatientAddDoctorList(accessToken: String, patientId: Int, doctorName: String?, hospitalName: String?, page: Int, pageSize: Int)
    interface onAddDoctorListListener {
        fun addDoctorListSuccess(result: DoctorListEntity)
        fun addDoctorListFailed(message: String?)
    }
}
