/*
 * Success receives an AddPatientOfflineDateDataEntity, the same type the add view uses; failure
 * receives a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.AddPatientOfflineDateDataEntity

interface UpdatePatientOfflineDateDataView {
    fun updatePatientOfflineDateDataViewSuccess(result: AddPatientOfflineDateDataEntity)

    fun updatePatientOfflineDateDataViewFailed(message: String?)
}
