package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.UpdatePatientOfflineDateDataPresenter

/**
 * Sends one offline blood data update. Any nullable value may be passed as null. The ids, both
 * dates and patientBloodOfflineType must always be given.
 */
interface UpdatePatientOfflineDateDataModel {

    /**
     * 更新患者线下数据接口
     *
     * @param accessToken 用户令牌
     * @param patientId 患者ID
     * @param updateDate 修改日期 String 类型
     * @param dataDate 数据生成日期 String 类型
     * @param patientBloodOfflineType 患者线下数据类型
     */
    fun updatePatientOfflineDateData(
            onUpdatePatientOfflineDateDataListener: UpdatePatientOfflineDateDataPresenter.onUpdatePatientOfflineDateDataListener,
            accessToken: String,
            patientBloodOfflineDateData1: Int,
            patientId: Int,
            updateDate: String,
            dataDate: String,
            bloodCbValue: Float?,
            yds: String?,
            dl: Boolean?,
            ysrl: String?,
            qo: String?,
            jclb: String?,
            comment: String?,
            patientBloodOfflineType: Int
    )

}
