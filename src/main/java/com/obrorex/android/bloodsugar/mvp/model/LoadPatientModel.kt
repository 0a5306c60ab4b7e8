/*
 * Contract for loading one patient by id with an access token, reporting back through the
 * presenter's listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.LoadPatientPresenter

/**
 * 描述：加载患者数据
 */
interface LoadPatientModel {
    fun getPatientByPatientId(
        onLoadPatientListener: LoadPatientPresenter.onLoadPatientListener,
        accessToken: String,
        patientId: Int
    )
}
