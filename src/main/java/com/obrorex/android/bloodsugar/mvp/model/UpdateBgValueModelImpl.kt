/*
 * Adds an event record, such as a blood glucose value with exercise, meal, image and comment data.
 * It packs every field parameter in order into an AddEventDto and posts it with the access token
 * through the updatePatientBloodCb call of the shared Retrofit service. Nullable fields are passed
 * through as they are, so the DTO carries null for anything the caller leaves out. The request
 * runs on the IO scheduler, and the listener is called on the Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.AddEventDto
import com.obrorex.android.bloodsugar.bean.ImageUrlBean
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.UpdateBgValuePresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Describe: 添加事件 的 Model具体类
 */
class UpdateBgValueModelImpl : UpdateBgValueModel {


    /**
     * Holds the listener that receives the results; it is set on the first call and is not
     * replaced by later calls.
     */
    var mOnUpdateBgValueListener: UpdateBgValuePresenter.onUpdateBgValueListener? = null

    override fun updateBgValue(
        onUpdateBgValueListener: UpdateBgValuePresenter.onUpdateBgValueListener,
        accessToken: String,
        patientId: Int?,                        // 患者编号
        patientBloodOfflineType: Int?,          // 血糖编辑单类型
        bloodCbStatus: String?,                 // 血糖状态
        bloodCbValue: Float?,                   // 血糖值
        patientBloodOfflineDateData: Int?,      // 血糖时间
        dl: Boolean?,                           // 运动记录
        dlTimeLength: String?,                  // 运动记录 开始时间
        dlType: String?,                        // 运动记录 结束时间
        clb: String?,                           // 餐次
        qo: String?,                            // 叙功能
        ysrl: String?,                          // 运算热量
        dataDate: String,                       // 数据编号
        imgList: List<ImageUrlBean>?,           // 添加图片
        comment: String?                        // 事件评论 -- 备注
    ) {
        if (mOnUpdateBgValueListener == null) {
            mOnUpdateBgValueListener = onUpdateBgValueListener
        }
        // The AddEventDto arguments are positional, so their order must match the constructor.
        // Several neighbouring arguments share a type, such as the String fields dlTimeLength,
        // dlType, clb, qo and ysrl, so swapping them would still compile.
        RetrofitUtils.retrofitService
            .updatePatientBloodCb(
                accessToken,
                AddEventDto(
                    patientId,
                    patientBloodOfflineType,
                    bloodCbStatus,
                    bloodCbValue,
                    patientBloodOfflineDateData,
                    dl,
                    dlTimeLength,
                    dlType,
                    clb,
                    qo,
                    ysrl,
                    dataDate,
                    imgList,
                    comment
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateBgValueEntity ->
                mOnUpdateBgValueListener?.updateBgValueSuccess(updateBgValueEntity)
            }, { e ->
                if (e is NoNetworkException) {
                    // A missing network maps to a fixed message, and any other error passes on its
                    // own message, which may be null.
                    mOnUpdateBgValueListener?.updateBgValueFailed("似乎已断开与互联网的连接。")
                } else {
                    mOnUpdateBgValueListener?.updateBgValueFailed(e.message)
                }
            })
    }
}
