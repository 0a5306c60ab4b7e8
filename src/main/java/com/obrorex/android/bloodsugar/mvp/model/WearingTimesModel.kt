/*
 * Contract for wearing times requests reported to one listener type: a full load for a patient, a
 * paged load taking pageNumber and pageSize, and deletion of wearing hour monitors by a list of
 * ids.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.WearingTimesPresenter.onWearingTimesListener
import java.util.ArrayList

interface WearingTimesModel {

    fun wearingTimes(onWearingTimesListener : onWearingTimesListener, accessToken: String, patientId: Int)

    fun loadPrivateEquipmentPatientlistWearingTimesTOios(onWearingTimesListener : onWearingTimesListener, accessToken: String, patientId: Int,
                                                         pageNumber: Int, pageSize: Int)

    fun DeleteWearingHourMonitor(onWearingTimesListener: onWearingTimesListener, accessToken: String, wearingHourMonitorIds : ArrayList<Int>)
}
