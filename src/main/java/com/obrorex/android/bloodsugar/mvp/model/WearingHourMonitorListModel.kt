/*
 * Contract for loading a patient's wearing hour monitor list, with the outcome passed back through
 * the presenter's listener callbacks.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.WearingHourMonitorListPresenter.onGetWearingHourMonitorListListener

interface WearingHourMonitorListModel {

    fun getWearingHourMonitorList(onGetWearingHourMonitorListListener: onGetWearingHourMonitorListListener, accessToken: String,
                                  patientId: Int)
}
