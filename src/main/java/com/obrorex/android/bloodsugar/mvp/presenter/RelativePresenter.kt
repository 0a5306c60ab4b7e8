/*
 * Declares three relative operations: listing relatives a page at a time, changing a relative's
 * authorization status, and removing the relation. Each has a success and a failure callback, and
 * failures carry a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.RelativesEntity

/**
 * 亲友信息
 */
interface RelativePresenter {
    interface onRelativeListener {
        //亲友信息获取成功
        fun relativeSuccess(result: RelativesEntity)

        //亲友信息获取失败
        fun relativeFailed(message: String?)

        //亲友身份授权/拒绝状态修改成功
        fun updateRelativeSuccess(result: CommNoDataEntity)

        //亲友身份授权/拒绝状态修改失败
        fun updateRelativeFailed(message: String?)

        //亲友身份解除成功
        fun delRelativeSuccess(result: CommNoDataEntity)

        //亲友身份解除失败
        fun delRelativeFailed(message: String?)
    }

    //查询亲友信息
    fun getRelativeList(accessToken: String, patientId: Int, page: Int, pageSize: Int)

    //亲友身份修改
    fun updateRelativeStatus(accessToken: String, patientId: Int, relativesPatientId: Int, patientVerifyStatus: Int)

    /**
     * Needs both the relative's open id and patient id to identify the relation being removed.
     */
    fun deletePatientRelativesRelated(accessToken: String,patientId: Int,relativesOpenId:String,relativesPatientId: Int)
}
