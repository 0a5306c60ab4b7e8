/*
 * Contract for adding a patient record of a given type with optional values, images, remark,
 * height and weight. It reports a CommNoDataEntity or failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.ImageUrlBean

interface AddRecordDataPresenter {
    fun addRecordData(accessToken: String,patientId: Int,recordType: String,recordLowValue: String?,recordValue: String?,imgList: List<ImageUrlBean>?,remark: String?,height: Float?,weight: Float?)
    interface onAddRecordDataListener{
        fun addRecordDataSuccess(result: CommNoDataEntity)
        fun addRecordDataFailed(message: String?)
    }
}
