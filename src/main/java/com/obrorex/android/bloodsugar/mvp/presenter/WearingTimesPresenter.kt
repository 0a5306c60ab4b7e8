/*
 * Declares three wearing time operations, a paged load, a delete by monitor ids and a plain
 * per-patient load, each with its own success and failed callback in onWearingTimesListener.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.SendMessageEntity
import com.obrorex.android.bloodsugar.bean.WearingTimesEntity
import com.obrorex.android.bloodsugar.bean.WearingTimesEntityNew
import java.util.ArrayList

interface WearingTimesPresenter {
    /**
     * Takes paging arguments and, unlike wearingTimes, reports its result as a
     * WearingTimesEntityNew.
     */
    fun loadPrivateEquipmentPatientlistWearingTimesTOios(accessToken: String, patientId: Int,pageNumber:Int,pageSize:Int)

    /**
     * Takes a java.util.ArrayList of ids in one call, and its success callback receives a
     * SendMessageEntity.
     */
    fun DeleteWearingHourMonitor(accessToken: String, wearingHourMonitorIds: ArrayList<Int>)

    fun wearingTimes(accessToken: String, patientId: Int)

    interface onWearingTimesListener {

        fun wearingTimesSuccess(result: WearingTimesEntity)

        fun wearingTimesFailed(message: String?)

        fun loadPrivateEquipmentPatientlistWearingTimesTOiosSuccess(result: WearingTimesEntityNew)

        fun loadPrivateEquipmentPatientlistWearingTimesTOiosFailed(message: String?)

        fun DeleteWearingHourMonitorSuccess(result: SendMessageEntity)

        fun DeleteWearingHourMonitorFailed(message: String?)

    }
}
