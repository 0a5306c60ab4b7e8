/*
 * Declares recording a blood event for a patient. Only the type and dataDate are required; the
 * remaining measurements, notes and images may be null. The answer comes back through a listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.ImageUrlBean
import com.obrorex.android.bloodsugar.mvp.presenter.AddEventPresenter

interface AddEventModel {
    fun addEvent(onAddEventListener: AddEventPresenter.onAddEventListener,
                 accessToken: String,
                 patientId: Int,
                 patientBloodOfflineType: Int,
                 bloodCbStatus: String?,
                 bloodCbValue: Float?,
                 patientBloodOfflineDateData: Int?,
                 dl: Boolean?,
                 dlTimeLength: String?,
                 dlType: String?,
                 clb: String?,
                 qo: String?,
                 ysrl: String?,
                 dataDate: String,
                 imgList: List<ImageUrlBean>?,
                 comment: String?)
}
