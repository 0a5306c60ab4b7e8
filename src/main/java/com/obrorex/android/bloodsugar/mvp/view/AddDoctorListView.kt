/*
 * Success hands over a DoctorListEntity; failure passes a message that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.DoctorListEntity

interface AddDoctorListView {
    fun addDoctorListViewSuccess(result: DoctorListEntity)

    fun addDoctorListViewFailed(message: String?)
}
