/*
 * Links a patient to a doctor on the server or removes that link. Both methods share one stored
 * listener, build a request body from the ids, run the call on the IO scheduler and report success
 * or a failure message on the main thread, each to its own pair of listener callbacks.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.AddDoctorDto
import com.obrorex.android.bloodsugar.bean.DelDoctorRelationDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.BindDoctorPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BindDoctorModelImpl : BindDoctorModel {

    /**
     * Shared by both methods and set by whichever one is called first, so after that, listeners
     * passed to either method are ignored.
     */
    var mOnBindDoctorListener: BindDoctorPresenter.onBindDoctorListener? = null

    override fun bindDoctor(onBindDoctorListener: BindDoctorPresenter.onBindDoctorListener, accessToken: String, patientId: Int, doctorId: Int, relationshipType: Int) {
        if (mOnBindDoctorListener == null) {
            mOnBindDoctorListener = onBindDoctorListener
        }

        // relationshipType is sent as given, with no range check here.
        val addDoctorDto = AddDoctorDto(patientId, doctorId, relationshipType)
        RetrofitUtils.getRetrofitService().patientBindingDoctor(accessToken, addDoctorDto).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe({
                    baseData ->
                    mOnBindDoctorListener?.bindDoctorSuccess(baseData)
                }, {
                    throwable: Throwable ->
                    if (throwable is NoNetworkException) {
                        mOnBindDoctorListener?.bindDoctorFailed("似乎已断开与互联网的连接。")
                    } else {
                        mOnBindDoctorListener?.bindDoctorFailed(throwable.message)
                    }
                })
    }

    /**
     * Sends the unlink request built from the two ids and reports through the
     * delDoctorRelationView success and failure callbacks.
     */
    override fun delDoctorRelationViewSuccess(onBindDoctorListener: BindDoctorPresenter.onBindDoctorListener, accessToken: String, patientId: Int, doctorId: Int) {
        if (mOnBindDoctorListener == null) {
            mOnBindDoctorListener = onBindDoctorListener
        }

        val delDoctorRelationDto = DelDoctorRelationDto(patientId, doctorId)
        RetrofitUtils.getRetrofitService().delDoctorpatientrelationship(accessToken, delDoctorRelationDto).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe({
                    baseData ->
                    mOnBindDoctorListener?.delDoctorRelationViewSuccess(baseData)
                }, {
                    throwable: Throwable ->
                    if (throwable is NoNetworkException) {
                        mOnBindDoctorListener?.delDoctorRelationViewFailed("似乎已断开与互联网的连接。")
                    } else {
                        mOnBindDoctorListener?.delDoctorRelationViewFailed(throwable.message)
                    }
                })
    }
}
