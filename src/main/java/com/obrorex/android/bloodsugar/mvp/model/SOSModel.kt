/*
 * Declares the one-click help call for a patient, reported through the presenter's SOS listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.SOSPresenter

interface SOSModel {
    fun sos(
        onSOSListener: SOSPresenter.onSOSListener,
        accessToken: String,
        patientId: Int
    )
}
