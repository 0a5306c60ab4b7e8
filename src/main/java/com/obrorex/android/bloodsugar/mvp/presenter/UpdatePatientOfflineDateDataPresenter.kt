/*
 * Declares the contract for updating an offline blood record. The request takes the access token,
 * the ints patientBloodOfflineDateData1 and patientId, the update and data dates, nullable
 * measurement fields and patientBloodOfflineType. The listener reports an
 * AddPatientOfflineDateDataEntity or a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.AddPatientOfflineDateDataEntity

interface UpdatePatientOfflineDateDataPresenter {
    fun updatePatientOfflineDateData(
        accessToken: String,
        patientBloodOfflineDateData1: Int,
        patientId: Int,
        updateDate: String,
        dataDate: String,
        bloodCbValue: Float?,
        yds: String?,
        dl: Boolean?,
        ysrl: String?,
        qo: String?,
        jclb: String?,
        comment: String?,
        patientBloodOfflineType: Int
    )

    interface onUpdatePatientOfflineDateDataListener {
        fun updatePatientOfflineDateDataLSuccess(result: AddPatientOfflineDateDataEntity)
        fun updatePatientOfflineDateDataLFailed(message: String?)
    }
}
