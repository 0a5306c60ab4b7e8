/*
 * Callback contract for patient screens: a presenter reports loading patients, loading one by id,
 * and updating details, each with a success and a failed method.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.PatientDto
import com.obrorex.android.bloodsugar.bean.PatientEntity

interface WearingView {
    fun WearingViewFailed(string: String?)

    fun WearingViewSuccess(baseEntity: PatientEntity)

    fun LoadPatientByPatientIdSuccess(baseEntity: PatientDto)


    fun LoadPatientByPatientIdFailed(string: String?)


    // 修改接口
    fun UpdatePatientDetailsSuccess(baseEntity: PatientEntity)

    fun UpdatePatientDetailsFailed(string: String?)
}
