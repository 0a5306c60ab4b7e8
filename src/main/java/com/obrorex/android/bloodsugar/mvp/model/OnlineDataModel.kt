/*
 * Contract for sending blood sugar readings to the server. It can send either one reading with its
 * entity, or a list of display DTOs together with a list of entities.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.PatientOnlineDataDisplayDto
import com.obrorex.android.bloodsugar.bean.SgEntity
import com.obrorex.android.bloodsugar.mvp.presenter.OnlineDataPresenter

import java.util.ArrayList

/**
 * 描述：上传血糖数据到网络
 */
interface OnlineDataModel {
    /**
     * Uploads a single reading. bgValue is nullable; every other value is required.
     */
    fun onlineData(
        onlineDataListener: OnlineDataPresenter.onlineDataListener,
        accessToken: String,
        sgValue: Float,
        bgValue: Float?,
        onlineDateTime: String,
        orginalI: Float,
        patientId: Int,
        remark: String,
        sgEntity: SgEntity
    )

    /**
     * Unlike onlineData, this method takes the access token as its first parameter.
     */
    fun onlineDataList(
        accessToken: String,
        onlineDataListener: OnlineDataPresenter.onlineDataListener,
        patientOnlineDataDisplayDto: ArrayList<PatientOnlineDataDisplayDto>,
        sgEntity: ArrayList<SgEntity>
    )
}
