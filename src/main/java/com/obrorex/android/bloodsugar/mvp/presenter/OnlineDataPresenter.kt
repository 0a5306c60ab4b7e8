/*
 * Declares uploading a single blood-sugar reading or a batch of readings. Each request also
 * carries SgEntity values, and every callback carries SgEntity values back alongside the server
 * result or failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.bean.PatientOnlineDataDisplayDto
import com.obrorex.android.bloodsugar.bean.SgEntity
import java.util.ArrayList

/**
 * 血糖相关
 */
interface OnlineDataPresenter {
    /**
     * 上传血糖
     */
    fun onlineData(accessToken: String,sgValue: Float,bgValue: Float?,onlineDateTime: String,orginalI: Float,patientId: Int,remark: String,sgEntity: SgEntity)

    /**
     * 上传多个血糖
     */
    fun onlineDataList(accessToken: String,patientOnlineDataDisplayDto: ArrayList<PatientOnlineDataDisplayDto>,sgEntity: ArrayList<SgEntity>)

    /**
     * 回调方法
     */
    interface onlineDataListener {
        // Single-upload callbacks take one SgEntity and batch callbacks take a list, matching the
        // sgEntity parameter of onlineData and onlineDataList.
        fun onlineDataSuccess(result: PatientEntity,sgEntity: SgEntity)
        fun onlineDataFailed(message:String?,sgEntity: SgEntity)
        fun onlineDataListSuccess(result: PatientEntity,sgEntity: ArrayList<SgEntity>)
        fun onlineDataListFailed(message:String?,sgEntity: ArrayList<SgEntity>)
    }
}
