/*
 * Declares a paged search for the doctors linked to a patient, optionally filtered by doctor name
 * and hospital name, either of which may be null.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.DoctorListPresenter

interface DoctorListModel {

    fun getPatientRelationDoctorList(
            onDoctorListListener: DoctorListPresenter.onDoctorListListener, accessToken:String,
            patientId:Int,
            doctorName:String?,
            hospitalName:String?,
            page:Int,
            pageSize:Int)
}
