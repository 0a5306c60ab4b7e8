/*
 * Success gives a LoadPatientEntity; failure gives a message that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.LoadPatientEntity

interface LoadPatientView {
    fun loadPatientViewSuccess(result: LoadPatientEntity)

    fun loadPatientViewFailed(message: String?)
}
