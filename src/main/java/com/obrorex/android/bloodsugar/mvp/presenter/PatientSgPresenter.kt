/*
 * Declares a paged request for a patient's Sg data, keyed by patient id, wearingCode and startTime
 * and limited by page and pageSize. A listener receives its result or failure.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientSgEntity

interface PatientSgPresenter {
    fun getPatientSgData(accessToken : String,
                         patientId : Int,
                         wearingCode : String,
                         startTime : String,
                         page: Int,
                         pageSize : Int)
    interface onPatientSgListener {
        fun patientSgSuccess(result: PatientSgEntity)

        fun patientSgFailed(message: String?)
    }
}
