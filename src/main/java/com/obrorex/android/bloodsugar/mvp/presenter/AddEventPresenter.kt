/*
 * Contract for recording a patient event with an offline type and many optional fields, including
 * images. Only the token, patient id, type and dataDate are required.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.AddEventEntity
import com.obrorex.android.bloodsugar.bean.ImageUrlBean

interface AddEventPresenter {
    fun addEvent(accessToken: String, patientId: Int,patientBloodOfflineType:Int, bloodCbStatus: String?, bloodCbValue: Float?,patientBloodOfflineDateData:Int?,
                 bl: Boolean?,dlTimeLength: String?,dlType: String?,clb: String?,qo: String?,ysrl: String?,dataDate: String,imgList: List<ImageUrlBean>?,comment: String?)
    interface onAddEventListener {
        fun addEventSuccess(result: AddEventEntity)
        fun addEventFailed(message: String?)
    }
}
