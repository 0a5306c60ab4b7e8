/*
 * Declares four patient requests, each taking an access token, a patient id and the presenter's
 * listener for results. Of these, deletedPatientGuardian alone also takes a primaryPatientId, so
 * it involves two patients. Callers choose the request by which method they call, not by a type
 * code.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.GuardianLoadPatientPresenter

interface GuardianLoadPatientModel {
    fun guardianLoad(onGuardianLoadPatientListener: GuardianLoadPatientPresenter.onGuardianLoadPatientListener,
                     accessToken: String, patientId: Int)

    fun guardianLoadPrimaryPatient(onGuardianLoadPatientListener: GuardianLoadPatientPresenter.onGuardianLoadPatientListener,
                                   accessToken: String, patientId: Int)

    fun PatientRequestLoadPatients(onGuardianLoadPatientListener: GuardianLoadPatientPresenter.onGuardianLoadPatientListener,
                                   accessToken: String, patientId: Int)

    fun deletedPatientGuardian(onGuardianLoadPatientListener: GuardianLoadPatientPresenter.onGuardianLoadPatientListener,
                               accessToken: String, primaryPatientId: Int
                               , patientId: Int)
}
