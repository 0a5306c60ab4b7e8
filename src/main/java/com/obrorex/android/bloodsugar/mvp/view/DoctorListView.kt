/*
 * Success delivers a DoctorListEntity, the type AddDoctorListView also uses; failure a nullable
 * message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.DoctorListEntity

interface DoctorListView {
    fun doctorListViewSuccess(result: DoctorListEntity)

    fun doctorListViewFailed(message: String?)
}
