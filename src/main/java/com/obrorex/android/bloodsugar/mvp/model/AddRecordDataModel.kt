/*
 * Declares adding a patient record of a given type, with its values, images, remark, height and
 * weight. The outcome is delivered through a listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.ImageUrlBean
import com.obrorex.android.bloodsugar.mvp.presenter.AddRecordDataPresenter

interface AddRecordDataModel {
    /**
     * Everything after recordType may be null, including imgList, height and weight.
     */
    fun addRecordData(onAddRecordDataListener: AddRecordDataPresenter.onAddRecordDataListener,
                      accessToken: String,
                      patientId: Int,
                      recordType: String,
                      recordLowValue: String?,
                      recordValue: String?,
                      imgList: List<ImageUrlBean>?,
                      remark: String?,
                      height: Float?,
                      weight: Float?)
}
