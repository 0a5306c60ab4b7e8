/*
 * Declares one call that loads constitution data for a patient id and reports through
 * OnLoadConstitutionListener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.LoadConstitutionPresenter

interface LoadConstitutionModel {
    fun loadConstitution(onLoadConstitutionListener: LoadConstitutionPresenter.OnLoadConstitutionListener, accessToken: String, patientId: Int)
}
