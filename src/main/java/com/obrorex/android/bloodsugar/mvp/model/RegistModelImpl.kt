/*
 * Sends a new-account registration with the user's profile to the server and reports the result to
 * a presenter listener. regist keeps the first listener it receives and forwards the arguments in
 * declared order. The request runs on an IO thread, and the outcome is delivered on the Android
 * main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.RegistPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RegistModelImpl : RegistModel {

    var mOnRegistListener: RegistPresenter.onRegistListener? = null

    override fun regist(
        onRegistListener: RegistPresenter.onRegistListener,
        userName: String,
        password: String,
        textVerifyCode: String,
        age: Int,
        fullName: String,
        gender: Int,
        isPregnant: Boolean,
        pregnantTime: String,
        isHaveAFamilyHistory: Boolean,
        isTakeTreatment: Int,
        issueType: Int,
        height: Int,
        weight: Int,
        lifeStyle: Int,
        isGiganticDelivery: Boolean?,
        isPolycysticOvarySyndrome: Boolean?,
        isGDMMedicalHistory: Boolean?,
        hbA1C: Float,
        dateOfBirth: String
    ) {
        // The field is set only while it is null, so a listener passed on a later call is ignored.
        if (mOnRegistListener == null)
            mOnRegistListener = onRegistListener
        // Two fixed integers, 5 and 2, are placed right after the verification code; they come
        // from no argument, so callers cannot change them.
        RetrofitUtils
            .getRetrofitService()
            .regist(
                userName,
                password,
                textVerifyCode,
                5,
                2,
                age,
                fullName,
                gender,
                isPregnant,
                pregnantTime,
                isHaveAFamilyHistory,
                isTakeTreatment,
                issueType,
                height,
                weight,
                lifeStyle,
                isGiganticDelivery,
                isPolycysticOvarySyndrome,
                isGDMMedicalHistory,
                hbA1C,
                dateOfBirth
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Unlike the other models, no NoNetworkException check is made here: every error,
                // a lost connection included, passes on its own message, which can be null.
                mOnRegistListener?.registSuccess(result = it)
            }, { error ->
                mOnRegistListener?.registFailed(message = error.message)
            })
    }


}
