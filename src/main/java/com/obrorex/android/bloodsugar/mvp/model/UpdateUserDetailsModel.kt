/*
 * Declares the contract for sending a user's profile changes to the server, with the result
 * reported through a listener from the presenter.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.UpdateUserDetailsPresenter

interface UpdateUserDetailsModel {
    /**
     * Apart from the listener, token and user id, every value is nullable, so callers can leave
     * any of the other profile values null.
     */
    fun updateUserDetails(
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
    )
}
