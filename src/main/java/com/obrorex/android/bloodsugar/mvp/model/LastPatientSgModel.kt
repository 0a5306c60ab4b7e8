/*
 * Declares one call that fetches a patient's last data by id and reports through the given
 * listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.LastPatientSgPresenter

interface LastPatientSgModel {
    fun getPatientLastData(onLastPatientSgListener: LastPatientSgPresenter.onLastPatientSgListener, accessToken: String, patientId: Int)
}
