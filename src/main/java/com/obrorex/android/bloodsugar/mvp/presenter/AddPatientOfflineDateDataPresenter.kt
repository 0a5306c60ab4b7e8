/*
 * Contract for saving a patient's dated offline reading with an optional value and optional
 * fields, taking the offline type last. The listener receives the saved entity or failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.AddPatientOfflineDateDataEntity

interface AddPatientOfflineDateDataPresenter {
    fun adPatientOfflineDateData(accessToken: String, patientId: Int, updateDate: String, dataDate: String, bloodCbValue: Float?,
                                 yds: String?,dl: Boolean?,ysrl: String?,qo: String?,jclb: String?,comment: String?, patientBloodOfflineType :Int)
    interface onAddPatientOfflineDateDataListener {
        fun addPatientOfflineDateDataLSuccess(result: AddPatientOfflineDateDataEntity)
        fun addPatientOfflineDateDataLFailed(message: String?)
    }
}
