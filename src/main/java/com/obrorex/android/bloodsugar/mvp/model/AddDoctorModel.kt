/*
 * Declares creating a doctor–patient relationship of a given type, with the result reported to a
 * listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.AddDoctorPresenter

interface AddDoctorModel {
    fun addDoctor(onAddDoctorListener: AddDoctorPresenter.onAddDoctorListener,
                  accessToken: String,
                  patientId: Int,
                  doctorId: Int,
                  relationshipType: Int)
}
