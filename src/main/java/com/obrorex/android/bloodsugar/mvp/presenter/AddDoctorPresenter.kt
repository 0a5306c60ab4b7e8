/*
 * Contract for linking a doctor to a patient with a relationship type, reporting a
 * CommNoDataEntity or failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface AddDoctorPresenter {
    fun addDoctor(accessToken: String,patientId: Int,doctorId: Int,relationshipType :Int)
    interface onAddDoctorListener{
        fun addDoctorSuccess(result: CommNoDataEntity)
        fun addDoctorFailed(message: String?)
    }
}
