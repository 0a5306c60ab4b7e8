/*
 * Callback contract a presenter uses to return wearing-time results to a view: one success and one
 * failed method each for loading wearing times, the patient-list query and the deletion.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.SendMessageEntity
import com.obrorex.android.bloodsugar.bean.WearingTimesEntity
import com.obrorex.android.bloodsugar.bean.WearingTimesEntityNew

interface WearingTimesView {
    /**
     * The message may be null, so implementations must cope with no text.
     */
    fun wearingTimesViewFailed(string: String?)

    fun wearingTimesViewSuccess(baseEntity: WearingTimesEntity)


    // 查询穿戴天数
    fun loadPrivateEquipmentPatientlistWearingTimesTOiosSuccess(baseEntity: WearingTimesEntityNew)


    fun loadPrivateEquipmentPatientlistWearingTimesTOiosFailed(string: String?)

    // 删除穿戴天数
    fun DeleteWearingHourMonitorSuccess(baseEntity: SendMessageEntity)

    fun DeleteWearingHourMonitorFailed(string: String?)
}
