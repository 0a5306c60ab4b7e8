/*
 * Two success/failure pairs, one for binding a doctor and one for deleting the doctor relation;
 * both successes take a CommNoDataEntity.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface BindDoctorView {
    fun bindDoctorViewSuccess(result: CommNoDataEntity)

    fun bindDoctorViewFailed(message: String?)

    fun delDoctorRelationViewSuccess(result: CommNoDataEntity)

    fun delDoctorRelationViewFailed(message: String?)
}
