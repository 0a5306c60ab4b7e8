/*
 * Four success/failure pairs: loading patients and the primary patient, both as
 * GuardianLoadPatientEntity; loading patient requests as PatientLoadPatientRequestsEntity; and
 * deleting a patient guardian, which succeeds with a PatientEntity.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.GuardianLoadPatientEntity
import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.bean.PatientLoadPatientRequestsEntity

interface GuardianLoadPatientView {
    fun guardianLoadPatientViewSuccess(result: GuardianLoadPatientEntity)

    fun guardianLoadPatientViewFailed(message: String?)

    fun GuardianLoadPrimaryPatientViewSuccess(result: GuardianLoadPatientEntity)

    fun GuardianLoadPrimaryPatientViewFailed(message: String?)

    /**
     * Same signature as in PatientLoadPatientRequestsView, so one class implementing both
     * interfaces covers both with a single method.
     */
    fun PatientRequestLoadPatientsSuccess(result: PatientLoadPatientRequestsEntity)

    fun PatientRequestLoadPatientsFailed(message: String?)

    fun deletedPatientGuardianSuccess(result: PatientEntity)

    /**
     * Unlike the other failure methods here, this one takes a non-null String.
     */
    fun deletedPatientGuardianFailed(result: String)

}
