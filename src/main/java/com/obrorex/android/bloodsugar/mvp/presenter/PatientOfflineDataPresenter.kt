/*
 * Declares the request for a patient's offline data, taking a patientBloodOfflineType code. Its
 * listener receives either a list of entries or a nullable failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientOfflineDataEntity

import java.util.ArrayList

interface PatientOfflineDataPresenter {
    fun patientOfflineData(accessToken : String, patientId : Int, patientBloodOfflineType : Int)
    interface onPatientOfflineDataListener {
        fun patientOfflineDataSuccess(result: ArrayList<PatientOfflineDataEntity>)

        fun patientOfflineDataFailed(message: String?)
    }
}
