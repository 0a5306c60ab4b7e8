/*
 * Success carries a PatientEntity and failure a nullable message; both names start uppercase.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.PatientEntity

interface PatientRequestView {
    fun PatientRequestSuccess(result: PatientEntity)

    fun PatientRequestFailed(message: String?)
}
