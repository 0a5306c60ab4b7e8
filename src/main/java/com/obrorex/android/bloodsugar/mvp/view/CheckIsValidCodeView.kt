/*
 * Success returns a PatientEntity rather than a plain flag; failure returns a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.PatientEntity

interface CheckIsValidCodeView {
    fun checkIsValidCodeViewSuccess(result: PatientEntity)

    fun checkIsValidCodeViewFailed(message: String?)
}
