/*
 * Declares how one page of a patient's Sg data is loaded for a wearing code from a start time,
 * with results reported through the presenter's listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.PatientSgPresenter

interface PatientSgModel {
    fun getPatientSgData(onPatientSgListener: PatientSgPresenter.onPatientSgListener,
                         accessToken: String,
                         patientId: Int,
                         wearingCode: String,
                         startTime: String,
                         page: Int,
                         pageSize: Int)
}
