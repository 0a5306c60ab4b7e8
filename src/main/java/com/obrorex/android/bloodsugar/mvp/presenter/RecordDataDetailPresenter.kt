package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.RecordDataDetailEntity

/**
 * 记录详情
 */
interface RecordDataDetailPresenter {

    /**
     * The model reports back through this callback pair. The failure message may be null, so views
     * must accept a null message.
     */
    interface onRecordDataDetailListener {
        fun getRecordDataDetailSuccess(result: RecordDataDetailEntity)
        fun getRecordDataDetailFailed(message: String?)
    }

    /**
     * 查询记录详情
     *
     * @param accessToken    用户登录后凭证
     * @param patientId      登录用户Id
     * @param recordType     记录类型
     * @param page           page
     * @param pageSize       pageSize
     */
    fun getRecordDataDetail(accessToken: String, patientId: Int, recordType: String, page: Int, pageSize: Int)
}
