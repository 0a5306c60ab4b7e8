/*
 * Success provides a BindDoctorEntity and failure a nullable message; both method names begin
 * uppercase.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.BindDoctorEntity

interface FetchBindDoctorInfoView {
    fun FetchBindDoctorInfoSuccess(result: BindDoctorEntity)

    fun FetchBindDoctorInfoFailed(message: String?)
}
