/*
 * Declares the single operation for loading hospitals, with results reported through the given
 * listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.HospitalPresenter

interface HospitalModel {
    fun loadHospital(onHospitalListener: HospitalPresenter.onHospitalListener)
}
