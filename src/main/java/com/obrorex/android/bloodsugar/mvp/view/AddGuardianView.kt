/*
 * Success supplies a PatientEntity rather than a guardian type; failure gives a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.PatientEntity

interface AddGuardianView {
    fun addGuardianViewSuccess(result: PatientEntity)

    fun addGuardianViewFailed(message: String?)
}
