/*
 * Success yields an AddPatientOfflineDateDataEntity, the same type
 * UpdatePatientOfflineDateDataView receives; failure yields a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.AddPatientOfflineDateDataEntity

interface AddPatientOfflineDateDataView {
    fun addPatientOfflineDateDataViewSuccess(result: AddPatientOfflineDateDataEntity)

    fun addPatientOfflineDateDataViewFailed(message: String?)
}
