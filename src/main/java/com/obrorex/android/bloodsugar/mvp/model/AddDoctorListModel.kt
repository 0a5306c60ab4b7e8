/*
 * Declares a paged lookup of doctors a patient can add, filtered by optional doctor and hospital
 * names, with results reported to a listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.AddDoctorListPresenter

interface AddDoctorListModel {
    fun getPatientAddDoctorList(onAddDoctorListListener: AddDoctorListPresenter.onAddDoctorListListener,
                                accessToken: String,
                                patientId: Int,
                                doctorName: String?,
                                hospitalName: String?,
                                page: Int,
                                pageSize: Int)
}
