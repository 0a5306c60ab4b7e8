/*
 * Declares four patient requests made on behalf of a guardian, each paired with a success and a
 * failure callback in the nested listener.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.GuardianLoadPatientEntity
import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.bean.PatientLoadPatientRequestsEntity

/**
 * 接口，负责监护人加载患者数据的交接
 */
interface GuardianLoadPatientPresenter {

    fun guardianLoadPatient(accessToken: String, patientId: Int)
    /**
     * Deletion takes both a primaryPatientId and a patientId and answers with a PatientEntity.
     */
    fun deletedPatientGuardian(accessToken: String, primaryPatientId: Int, patientId: Int)
    /**
     * This request answers with a PatientLoadPatientRequestsEntity, whereas guardianLoadPatient
     * and GuardianLoadPrimaryPatient both answer with a GuardianLoadPatientEntity.
     */
    fun PatientRequestLoadPatients(accessToken: String, patientId: Int)
    fun GuardianLoadPrimaryPatient(accessToken: String, patientId: Int)
    interface onGuardianLoadPatientListener{
        fun guardianLoadPatientSuccess(result: GuardianLoadPatientEntity)
        fun guardianLoadPatientFailed(message: String?)
        fun deletedPatientGuardianSuccess(result: PatientEntity)
        // Unlike the other three failure callbacks, this one takes a non-null String, so callers
        // must supply a message.
        fun deletedPatientGuardianFailed(result: String)
        fun PatientRequestLoadPatientsSuccess(result: PatientLoadPatientRequestsEntity)
        fun PatientRequestLoadPatientsFailed(messgge: String?)
        fun GuardianLoadPrimaryPatientSuccess(result: GuardianLoadPatientEntity)
        fun GuardianLoadPrimaryPatientFailed(message: String?)
    }
}
