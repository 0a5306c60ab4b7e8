/*
 * Declares loading a patient's constitution by access token and patient id, reporting either a
 * LoadConstitutionEntity or a nullable failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.LoadConstitutionEntity

interface LoadConstitutionPresenter {

    /**
     * 获取病人体质
     */
    fun loadConstitution(accessToken:String, patientId:Int)

    /**
     * 回调方法
     */
    interface OnLoadConstitutionListener {
        fun loadConstitutionSuccess(result: LoadConstitutionEntity)
        fun loadConstitutionFailed(message:String?)
    }
}
