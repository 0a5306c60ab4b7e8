/*
 * Success delivers a PatientEventEntity; failure delivers a message that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.PatientEventEntity

interface PatientEventView {
    fun patientEventSuccess(result: PatientEventEntity)

    fun patientEventFailed(message: String?)
}
