package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.Hospitals

import java.util.ArrayList

/**
 * 接口，加载医院列表
 */
interface HospitalPresenter {
    /**
     * Takes no arguments; the list arrives through loadHospitalSuccess and errors through
     * loadHospitalFailed.
     */
    fun hospital()

    interface onHospitalListener {
        fun loadHospitalSuccess(result: ArrayList<Hospitals>)
        fun loadHospitalFailed(message: String?)
    }
}
