/*
 * Sends a status for a patient request to the server through two different service endpoints,
 * handleRequest and patientRequestHandlePatient, and reports each outcome to its own pair of
 * listener callbacks. Requests run on the io scheduler and callbacks fire on the Android main
 * thread. Both methods share one stored listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.PatientHandlePatientRequestPresenter.onPatientHandlePatientRequestListener
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PatientHandlePatientRequestModelImpl : PatientHandlePatientRequestModel
{
    // Set by whichever of the two methods runs first; a different listener passed afterwards never
    // receives callbacks.
    var mOnPatientHandlePatientRequestPresenter: onPatientHandlePatientRequestListener? =null

    override fun patientRequestHandlePatient(onPatientHandlePatientRequestListener: onPatientHandlePatientRequestListener, accessToken:String, patientRequestId:Int, status:Int)
    {
        if (mOnPatientHandlePatientRequestPresenter == null) mOnPatientHandlePatientRequestPresenter = onPatientHandlePatientRequestListener
        RetrofitUtils.retrofitService.patientRequestHandlePatient(accessToken,patientRequestId,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success goes to the patientRequestHandlePatient callbacks, not to the
                    // patientHandlePatientRequest ones used below.
                    entity->mOnPatientHandlePatientRequestPresenter?.patientRequestHandlePatientSuccess(entity)
                },{
                    exception-> mOnPatientHandlePatientRequestPresenter?.patientRequestHandlePatientFailed(exception.message)
                })
    }

    override fun patientHandlePatientRequest(onPatientHandlePatientRequestListener: onPatientHandlePatientRequestListener, accessToken: String, patientRequestId: Int, status: Int)
    {
        if (mOnPatientHandlePatientRequestPresenter == null) mOnPatientHandlePatientRequestPresenter = onPatientHandlePatientRequestListener
        // Uses the handleRequest endpoint, unlike the method above, while passing the same token,
        // id and status.
        RetrofitUtils.retrofitService.handleRequest(accessToken,patientRequestId,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    entity->mOnPatientHandlePatientRequestPresenter?.patientHandlePatientRequestSuccess(entity)
                },{
                    // The error message is forwarded even when null.
                    exception-> mOnPatientHandlePatientRequestPresenter?.patientHandlePatientRequestFailed(exception.message)
                })
    }
}
