/*
 * Success takes a LastPatientSgEntity and is declared to throw ParseException, so Java callers
 * must handle it; failure takes a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.LastPatientSgEntity

import java.text.ParseException

interface LastPatientSgView {
    @Throws(ParseException::class)
    fun lastPatientSgViewSuccess(result: LastPatientSgEntity)

    fun lastPatientSgViewFailed(message: String?)
}
