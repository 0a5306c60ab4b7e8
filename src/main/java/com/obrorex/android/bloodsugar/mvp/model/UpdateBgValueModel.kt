package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.ImageUrlBean
import com.obrorex.android.bloodsugar.mvp.presenter.UpdateBgValuePresenter

/**
 * Describe: 添加事件 接口类
 */
interface UpdateBgValueModel {
    /**
     * 添加事件
     * @param onUpdateBgValueListener 回调接口
     * @param accessToken 服务器票据
     */
    fun updateBgValue(
        onUpdateBgValueListener: UpdateBgValuePresenter.onUpdateBgValueListener,
        accessToken: String,
        patientId: Int?,                        // 患者编号
        patientBloodOfflineType: Int?,          // 血糖编辑单类型
        bloodCbStatus: String?,                 // 血糖状态
        bloodCbValue: Float?,                   // 血糖值
        patientBloodOfflineDateData: Int?,      // 血糖时间
        dl: Boolean?,                           // 运动记录
        dlTimeLength: String?,                  // 运动记录开始时间
        dlType: String?,                        // 运动记录 结束时间
        clb: String?,                           // 餐次
        qo: String?,                            // 叙功能
        ysrl: String?,                          // 运算热量
        dataDate: String,                       // 数据编号
        imgList: List<ImageUrlBean>?,           // 添加图片
        comment: String?                        // 事件评论 -- 备注
    )
}
