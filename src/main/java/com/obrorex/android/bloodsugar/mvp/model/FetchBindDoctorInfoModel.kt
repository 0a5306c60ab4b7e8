/*
 * One call fetches the doctor bound to a patient and reports the result to the given listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.FetchBindDoctorInfoPresenter

interface FetchBindDoctorInfoModel {
    fun fetchBindDoctorInfo(onFetchBindDoctorInfoListener: FetchBindDoctorInfoPresenter.onFetchBindDoctorInfoListener,
                            accessToken: String, patientId: Int)
}
