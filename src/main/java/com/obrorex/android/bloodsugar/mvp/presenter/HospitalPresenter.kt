/*
 * Declares loading of the hospital list, which takes no arguments, and the callbacks that deliver
 * an ArrayList of Hospitals or a possibly null failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.Hospitals

import java.util.ArrayList

/**
 * 接口，加载医院列表
 */
interface HospitalPresenter {
    fun hospital()

    /**
     * 回调方法
     */
    interface onHospitalListener {
        fun loadHospitalSuccess(result: ArrayList<Hospitals>)
        fun loadHospitalFailed(message: String?)
    }
}
