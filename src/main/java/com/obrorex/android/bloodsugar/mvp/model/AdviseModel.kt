/*
 * Declares the model call that fetches advice for a patient.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.AdvisePresenter

interface AdviseModel {
    fun advise(onAdviseListener: AdvisePresenter.onAdviseListener, accessToken: String, patientId: Int)
}
