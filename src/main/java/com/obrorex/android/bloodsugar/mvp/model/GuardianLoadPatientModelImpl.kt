/*
 * Issues four patient and guardian network calls through the shared Retrofit service and reports
 * each outcome to a presenter listener. Every method first captures the listener into
 * mOnGuardianLoadPatientPresenter, but only if none is stored yet. It then subscribes on the IO
 * scheduler and delivers the success or failure callback on the Android main thread. Because the
 * field is set once, every later request reports to the first listener given, whatever listener is
 * passed in. The requests are independent, and nothing orders or cancels them.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.GuardianLoadPatientPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GuardianLoadPatientModelImpl : GuardianLoadPatientModel {

    /**
     * Holds the one listener that all four requests report to. It is null until the first call and
     * never replaced after that, so passing a different listener later has no effect.
     */
    var mOnGuardianLoadPatientPresenter: GuardianLoadPatientPresenter.onGuardianLoadPatientListener? = null

    override fun PatientRequestLoadPatients(onGuardianLoadPatientListener: GuardianLoadPatientPresenter.onGuardianLoadPatientListener, accessToken: String, patientId: Int) {
        onGuardianLoadPatientListener.apply {
            // Stores the argument only when no listener is held yet. For example, calling first
            // with listener A and then with listener B sends both results to A.
            if (this@GuardianLoadPatientModelImpl.mOnGuardianLoadPatientPresenter == null) {
                this@GuardianLoadPatientModelImpl.mOnGuardianLoadPatientPresenter = onGuardianLoadPatientListener
            }
        }

        // The request is subscribed on Schedulers.io(), and observeOn moves both callbacks onto
        // the Android main thread.
        RetrofitUtils.getRetrofitService().PatientRequestLoadPatients(accessToken, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mOnGuardianLoadPatientPresenter?.PatientRequestLoadPatientsSuccess(it)
                }, {
                    // Forwards the throwable's message, which is null for exceptions created
                    // without one.
                    mOnGuardianLoadPatientPresenter?.PatientRequestLoadPatientsFailed(it.message)
                })
    }

    override fun guardianLoadPrimaryPatient(onGuardianLoadPatientListener: GuardianLoadPatientPresenter.onGuardianLoadPatientListener, accessToken: String, patientId: Int) {
        onGuardianLoadPatientListener.apply {
            if (this@GuardianLoadPatientModelImpl.mOnGuardianLoadPatientPresenter == null) {
                this@GuardianLoadPatientModelImpl.mOnGuardianLoadPatientPresenter = onGuardianLoadPatientListener
            }
        }

        RetrofitUtils.getRetrofitService().GuardianLoadPrimaryPatient(accessToken, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mOnGuardianLoadPatientPresenter?.GuardianLoadPrimaryPatientSuccess(it)
                }, {
                    mOnGuardianLoadPatientPresenter?.GuardianLoadPrimaryPatientFailed(it.message)
                })
    }

    override fun deletedPatientGuardian(onGuardianLoadPatientListener: GuardianLoadPatientPresenter.onGuardianLoadPatientListener, accessToken: String, primaryPatientId: Int, patientId: Int) {
        onGuardianLoadPatientListener.apply {
            if (this@GuardianLoadPatientModelImpl.mOnGuardianLoadPatientPresenter == null) {
                this@GuardianLoadPatientModelImpl.mOnGuardianLoadPatientPresenter = onGuardianLoadPatientListener
            }
        }

        RetrofitUtils.getRetrofitService().deletedPatientGuardian(accessToken, primaryPatientId, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mOnGuardianLoadPatientPresenter?.deletedPatientGuardianSuccess(it)
                }, {
                    // Unlike the other failure paths, this one ignores the throwable and always
                    // reports the fixed text "deletedPatientGuardianFailed".
                    mOnGuardianLoadPatientPresenter?.deletedPatientGuardianFailed("deletedPatientGuardianFailed")
                })
    }

    override fun guardianLoad(onGuardianLoadPatientListener: GuardianLoadPatientPresenter.onGuardianLoadPatientListener, accessToken: String, patientId: Int) {
        onGuardianLoadPatientListener.apply {
            if (this@GuardianLoadPatientModelImpl.mOnGuardianLoadPatientPresenter == null) {
                this@GuardianLoadPatientModelImpl.mOnGuardianLoadPatientPresenter = onGuardianLoadPatientListener
            }
        }

        RetrofitUtils.getRetrofitService().guardianLoadPatient(accessToken, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mOnGuardianLoadPatientPresenter?.guardianLoadPatientSuccess(it)
                }, {
                    mOnGuardianLoadPatientPresenter?.guardianLoadPatientFailed(it.message)
                })
    }
}
