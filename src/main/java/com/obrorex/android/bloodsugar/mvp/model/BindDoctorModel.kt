/*
 * Declares the two model calls for linking a patient to a doctor and for removing that link, and
 * both answer through one BindDoctorPresenter listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.BindDoctorPresenter

interface BindDoctorModel {
    fun bindDoctor(onBindDoctorListener: BindDoctorPresenter.onBindDoctorListener, accessToken: String, patientId: Int, doctorId: Int, relationshipType: Int)

    fun delDoctorRelationViewSuccess(onBindDoctorListener: BindDoctorPresenter.onBindDoctorListener, accessToken: String, patientId: Int, doctorId: Int)
}
