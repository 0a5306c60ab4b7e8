/*
 * Declares how a patient's offline records of one given type are fetched, with results delivered
 * through the presenter's listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.PatientOfflineDataPresenter

interface PatientOfflineDataModel {
    fun patientOfflineData(
        onPatientOfflineDataListener: PatientOfflineDataPresenter.onPatientOfflineDataListener,
        accessToken: String, patientId: Int, patientBloodOfflineType: Int)
}
