/*
 * Declares fetching a patient's latest blood-sugar data by access token and patient id, with
 * callbacks for success or a nullable failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.LastPatientSgEntity
import java.text.ParseException

/**
 * 获取病人最新血糖数据
 */
interface LastPatientSgPresenter {

    /**
     * 获取病人最新的血糖数据
     */
    fun getPatientLastData(accessToken: String,patientId: Int)


    /**
     * 回调方法
     */
    interface onLastPatientSgListener {
        // Marked @Throws so Java implementers and callers see ParseException as a checked
        // exception of this callback.
        @Throws(ParseException::class)
        fun lastPatientSgSuccess(result: LastPatientSgEntity)
        fun lastPatientSgFailed(message:String?)
    }
}
