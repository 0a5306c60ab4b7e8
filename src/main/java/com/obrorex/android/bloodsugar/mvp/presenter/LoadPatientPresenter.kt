/*
 * Declares looking up a patient by access token and id, with callbacks for a LoadPatientEntity or
 * a nullable failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.LoadPatientEntity

/**
 * 获取病人信息
 */
interface LoadPatientPresenter {
    fun getPatientByPatientId(accessToken: String,patientId: Int)

    /**
     * 回调方法
     */
    interface onLoadPatientListener {
        fun loadPatientSuccess(result: LoadPatientEntity)
        fun loadPatientFailed(message:String?)
    }
}
