package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.ImageUrlBean

/**
 * 血糖录入
 */
interface UpdateBgValuePresenter {
    /**
     * Callback pair for blood glucose entry. In updateBgValue every argument except accessToken
     * and dataDate is nullable, and imgList may be null rather than empty.
     */
    interface onUpdateBgValueListener {
        fun updateBgValueSuccess(result: CommNoDataEntity)
        fun updateBgValueFailed(message: String?)
    }

    /**
     *
     * @param accessToken                 用户登录后凭证
     * @param patientId                   用户ID
     * @param patientBloodOfflineType     录入时机
     * @param bloodCbStatus
     * @param bloodCbValue                血糖值
     * @param patientBloodOfflineDateData 测量时间
     * @param bl
     * @param dlTimeLength
     * @param dlType
     * @param clb                         CLB
     * @param qo                          QO
     * @param ysrl                        YSRL
     * @param dataDate                    记录时间
     * @param imgList                     照片
     * @param comment                     备注
     */
    fun updateBgValue(accessToken: String, patientId: Int?, patientBloodOfflineType: Int?, bloodCbStatus: String?, bloodCbValue: Float?,
                      patientBloodOfflineDateData: Int?,
                      bl: Boolean?, dlTimeLength: String?, dlType: String?,
                      clb: String?, qo: String?, ysrl: String?, dataDate: String, imgList: List<ImageUrlBean>?,
                      comment: String?)
}
