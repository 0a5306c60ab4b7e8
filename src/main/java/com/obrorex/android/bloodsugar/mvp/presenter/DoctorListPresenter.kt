/*
 * Declares the paged lookup of doctors linked to a patient, where doctorName and hospitalName may
 * be null, and the listener that receives a DoctorListEntity or a possibly null failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.DoctorListEntity

interface DoctorListPresenter {

    fun getPatientRelationDoctorList( accessToken: String,
                                      patientId: Int,doctorName: String?,
                                      hospitalName: String?,
                                      page:Int,
                                      pageSize:Int)


    interface onDoctorListListener {
        fun doctorListSuccess(result: DoctorListEntity)
        fun doctorListFailed(message: String?)
    }
}
