/*
 * Declares the three relative-link operations a presenter can request for a patient: listing
 * linked relatives page by page, changing a relative's verification status, and removing a link.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.RelativePresenter

interface RelativesModel {

    /**
     * All three operations take the same listener type.
     */
    fun getRelativesList(
        onRelativeListener: RelativePresenter.onRelativeListener,
        accessToken: String, patientId: Int, page: Int, pageSize: Int
    )

    fun updateRelatives(
        onRelativeListener: RelativePresenter.onRelativeListener,
        accessToken: String,
        patientId: Int,
        relativesPatientId: Int,
        patientVerifyStatus: Int
    )

    fun deletePatientRelativesRelated(
        onRelativeListener: RelativePresenter.onRelativeListener,
        accessToken: String,
        patientId: Int,
        relativesOpenId: String,
        relativesPatientId: Int
    )
}
