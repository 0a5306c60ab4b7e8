/*
 * Success takes an ArrayList of PatientOfflineDataEntity, unlike the single-entity add and update
 * views; failure takes a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.PatientOfflineDataEntity

import java.util.ArrayList

interface PatientOfflineDataView {
    fun patientOfflineDataViewSuccess(result: ArrayList<PatientOfflineDataEntity>)

    fun patientOfflineDataViewFailed(message: String?)
}
