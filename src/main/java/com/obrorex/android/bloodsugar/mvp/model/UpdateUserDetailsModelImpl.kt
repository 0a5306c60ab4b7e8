/*
 * Implements the profile update by passing the caller's values to the shared Retrofit service and
 * relaying the response to a presenter listener. The network call is subscribed on the RxJava IO
 * scheduler and observed on the Android main thread, so listener callbacks run on the UI thread.
 * The first listener given is cached in a field and used for every later response.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.UpdateUserDetailsPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UpdateUserDetailsModelImpl : UpdateUserDetailsModel {
    /**
     * Set only on the first updateUserDetails call and never reset, so it keeps referring to that
     * first listener.
     */
    var mOnUpdateUserDetailsPresenter: UpdateUserDetailsPresenter.onUpdateUserDetailsListener? = null
    override fun updateUserDetails(
        onUpdateUserDetailsListener: UpdateUserDetailsPresenter.onUpdateUserDetailsListener,
        accessToken: String,
        userId: Int,
        gender: Int?,
        dateOfBirth: String?,
        fullName: String?,
        avatar: String?,
        isPregnant: Boolean?,
        pregnantTime: String?,
        isHaveAFamilyHistory: Boolean?,
        isTakeTreatment: Int?,
        issueType: Int?,
        height: Int?,
        weight: Int?,
        lifeStyle: Int?,
        isGiganticDelivery: Boolean?,
        isPolycysticOvarySyndrome: Boolean?,
        isGDMMedicalHistory: Boolean?,
        hbA1C: Float?
    ) {
        if (mOnUpdateUserDetailsPresenter == null) {
            mOnUpdateUserDetailsPresenter = onUpdateUserDetailsListener
        }
        // The sixteen profile values after userId are passed in the same order as the parameters.
        // Any error, network or otherwise, is passed on as its message only.
        RetrofitUtils.getRetrofitService().updateUserDetails(
            accessToken, userId, gender, dateOfBirth, fullName, avatar, isPregnant, pregnantTime, isHaveAFamilyHistory, isTakeTreatment,
            issueType, height, weight, lifeStyle, isGiganticDelivery, isPolycysticOvarySyndrome
            , isGDMMedicalHistory, hbA1C
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                mOnUpdateUserDetailsPresenter?.updateUserDetailsSuccess(t)
            }, { e ->
                mOnUpdateUserDetailsPresenter?.updateUserDetailsFailed(e.message)
            })
    }
}
