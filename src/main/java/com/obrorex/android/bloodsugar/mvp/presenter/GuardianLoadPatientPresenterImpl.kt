/*
 * Routes four guardian-related patient requests through one shared GuardianLoadPatientModelImpl
 * and relays each reply to the GuardianLoadPatientView from the constructor. Every request method
 * passes this presenter to the model as listener, so the model answers through the matching
 * success or failure method here, which calls the corresponding view method. Method names differ
 * between layers: guardianLoadPatient calls the model's guardianLoad, and
 * GuardianLoadPrimaryPatient calls guardianLoadPrimaryPatient.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.GuardianLoadPatientEntity
import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.bean.PatientLoadPatientRequestsEntity
import com.obrorex.android.bloodsugar.mvp.model.GuardianLoadPatientModelImpl
import com.obrorex.android.bloodsugar.mvp.view.GuardianLoadPatientView

/**
 * 监护人加载患者实现类，通过 GuardianLoadPatientModelImpl() 加载数据
 */
class GuardianLoadPatientPresenterImpl(val guardianLoadPatientView: GuardianLoadPatientView): GuardianLoadPatientPresenter, GuardianLoadPatientPresenter.onGuardianLoadPatientListener {


    /**
     * Typed as the concrete class rather than an interface; this one instance serves all four
     * requests made by this presenter.
     */
    val guardianLoadPatientModel = GuardianLoadPatientModelImpl()
    override fun PatientRequestLoadPatients(accessToken: String, patientId: Int) {
        guardianLoadPatientModel.PatientRequestLoadPatients(this,accessToken,patientId)
    }

    override fun PatientRequestLoadPatientsSuccess(result: PatientLoadPatientRequestsEntity) {
        guardianLoadPatientView.PatientRequestLoadPatientsSuccess(result)
    }

    override fun PatientRequestLoadPatientsFailed(messgge: String?) {
        guardianLoadPatientView.PatientRequestLoadPatientsFailed(messgge)
    }

    override fun GuardianLoadPrimaryPatient(accessToken: String, patientId: Int) {
        guardianLoadPatientModel.guardianLoadPrimaryPatient(this,accessToken, patientId)
    }

    override fun GuardianLoadPrimaryPatientSuccess(result: GuardianLoadPatientEntity) {
        guardianLoadPatientView.GuardianLoadPrimaryPatientViewSuccess(result)
    }

    override fun GuardianLoadPrimaryPatientFailed(message: String?) {
        // Primary-patient failures go to the same view method as guardianLoadPatientFailed, so the
        // view receives both kinds of failure through guardianLoadPatientViewFailed.
        guardianLoadPatientView.guardianLoadPatientViewFailed(message)
    }


    override fun deletedPatientGuardian(accessToken: String, primaryPatientId: Int, patientId: Int) {
        guardianLoadPatientModel.deletedPatientGuardian(this, accessToken, primaryPatientId, patientId)
    }

    /**
     * Takes a non-null message, as the listener interface declares, and forwards it as is.
     */
    override fun deletedPatientGuardianFailed(result: String) {
        guardianLoadPatientView.deletedPatientGuardianFailed(result)
    }

    override fun deletedPatientGuardianSuccess(result: PatientEntity) {
        guardianLoadPatientView.deletedPatientGuardianSuccess(result)
    }

    override fun guardianLoadPatient(accessToken: String, patientId: Int) {
        guardianLoadPatientModel.guardianLoad(this, accessToken, patientId)
    }

    override fun guardianLoadPatientSuccess(result: GuardianLoadPatientEntity) {
        guardianLoadPatientView.guardianLoadPatientViewSuccess(result)
    }

    override fun guardianLoadPatientFailed(message: String?) {
        guardianLoadPatientView.guardianLoadPatientViewFailed(message)
    }
}
