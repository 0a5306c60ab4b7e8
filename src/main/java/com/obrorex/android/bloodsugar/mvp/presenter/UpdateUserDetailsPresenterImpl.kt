/*
 * Implements the profile update presenter. updateUserDetails hands all eighteen values to an
 * UpdateUserDetailsModelImpl together with itself as listener, and the two callbacks pass the
 * model's outcome straight to the view given at construction. Nothing is validated or defaulted
 * here, so nulls pass through unchanged.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.UpdateUserWithAvatarEntity
import com.obrorex.android.bloodsugar.mvp.model.UpdateUserDetailsModel
import com.obrorex.android.bloodsugar.mvp.model.UpdateUserDetailsModelImpl
import com.obrorex.android.bloodsugar.mvp.view.UpdateUserDetailsView

class UpdateUserDetailsPresenterImpl(val updateUserDetailsView: UpdateUserDetailsView) :
    UpdateUserDetailsPresenter,
    UpdateUserDetailsPresenter.onUpdateUserDetailsListener {

    val updateUserDetailsModel: UpdateUserDetailsModel = UpdateUserDetailsModelImpl()
    override fun updateUserDetails(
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
        // Order matters here. gender, isTakeTreatment, issueType, height, weight and lifeStyle are
        // all Int?, and the three Boolean? flags near the end are adjacent, so a swap would
        // compile silently.
        updateUserDetailsModel.updateUserDetails(
            this,
            accessToken,
            userId,
            gender,
            dateOfBirth,
            fullName,
            avatar,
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
            hbA1C
        )
    }

    /**
     * The view method has the same name as this callback and receives the entity unchanged.
     */
    override fun updateUserDetailsSuccess(result: UpdateUserWithAvatarEntity) {
        updateUserDetailsView.updateUserDetailsSuccess(result)
    }

    override fun updateUserDetailsFailed(message: String?) {
        updateUserDetailsView.updateUserDetailsFailed(message)
    }
}
