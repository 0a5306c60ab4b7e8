/*
 * Loads patient request data for a patient through two service endpoints,
 * patientLoadPatientRequests and PatientRequestLoadPatients, and forwards each result to matching
 * listener callbacks. The network call runs on the io scheduler and callbacks arrive on the
 * Android main thread. One listener field is shared by both methods, so the first method called
 * decides which listener every later result reaches.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.PatientLoadPatientRequestsPresenter.onPatientLoadPatientRequestsListener
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PatientLoadPatientRequestsModelImpl : PatientLoadPatientRequestsModel
{
    // Assigned once, on the first call to either method, and never cleared.
    var mOnPatientLoadPatientRequestsPresenter: onPatientLoadPatientRequestsListener? = null

    override fun PatientRequestLoadPatients(onPatientLoadPatientRequestsListener: onPatientLoadPatientRequestsListener, accessToken: String, patientId: Int)
    {
        if (mOnPatientLoadPatientRequestsPresenter == null)
        {
            mOnPatientLoadPatientRequestsPresenter = onPatientLoadPatientRequestsListener
        }
        // Success and failure each go to the PatientRequestLoadPatients callbacks on the stored
        // listener; the error message may be null.
        RetrofitUtils.retrofitService.PatientRequestLoadPatients(accessToken, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    entity-> mOnPatientLoadPatientRequestsPresenter?.PatientRequestLoadPatientsSuccess(entity)
                },{
                    exception-> mOnPatientLoadPatientRequestsPresenter?.PatientRequestLoadPatientsFailed(exception.message)
                })
    }

    override fun patientLoadPatientRequests(onPatientLoadPatientRequestsListener: onPatientLoadPatientRequestsListener, accessToken: String, patientId: Int)
    {
        if (mOnPatientLoadPatientRequestsPresenter == null)
        {
            mOnPatientLoadPatientRequestsPresenter = onPatientLoadPatientRequestsListener
        }
        // Same flow as above but calls the patientLoadPatientRequests endpoint and its callbacks.
        RetrofitUtils.retrofitService.patientLoadPatientRequests(accessToken, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    entity-> mOnPatientLoadPatientRequestsPresenter?.patientLoadPatientRequestsSuccess(entity)
                },{
                    exception-> mOnPatientLoadPatientRequestsPresenter?.patientLoadPatientRequestsFailed(exception.message)
                })

    }
}
