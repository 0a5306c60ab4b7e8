/*
 * Declares the contract for updating a user's profile in one call. Apart from the token and
 * userId, every field is nullable, so any of them may be passed as null. The listener reports an
 * UpdateUserWithAvatarEntity or a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.UpdateUserWithAvatarEntity

interface UpdateUserDetailsPresenter {
    fun updateUserDetails(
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

    interface onUpdateUserDetailsListener {
        fun updateUserDetailsSuccess(result: UpdateUserWithAvatarEntity)
        fun updateUserDetailsFailed(message: String?)
    }
}
