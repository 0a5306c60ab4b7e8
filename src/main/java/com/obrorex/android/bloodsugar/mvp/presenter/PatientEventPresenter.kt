/*
 * Declares the call that asks for a patient's event data, and the listener that reports its
 * success or failure.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientEventEntity

interface PatientEventPresenter {
    fun getPatientOfflineDataList(accessToken : String, patientId : Int, eachMark: String)
    interface onPatientEventListener {
        fun patientEventSuccess(result: PatientEventEntity)

        fun patientEventFailed(message: String?)
    }
}
