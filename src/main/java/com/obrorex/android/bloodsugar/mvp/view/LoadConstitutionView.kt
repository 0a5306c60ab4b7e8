/*
 * Success delivers a LoadConstitutionEntity; failure delivers a message string that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.LoadConstitutionEntity

interface LoadConstitutionView {
    fun loadConstitutionViewSuccess(result: LoadConstitutionEntity)

    fun loadConstitutionViewFailed(message: String?)
}
