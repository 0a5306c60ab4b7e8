package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

/**
 * SOS
 */
interface SOSPresenter {

    /**
     * 回调接口
     */
    interface onSOSListener {
        //请求成功
        fun sosSuccess(result: CommNoDataEntity)

        //请求失败
        fun sosFailed(message: String?)
    }

    /**
     *
     * @param accessToken    用户登录后凭证
     * @param patientId  用户ID
     */
    fun sos(accessToken: String, patientId: Int)
}
