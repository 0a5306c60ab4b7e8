/*
 * Declares saving one offline blood data entry for a patient. The update and data dates are
 * required, the measurement and note fields are optional, and the entry type is an Int. The answer
 * comes back through a listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.AddPatientOfflineDateDataPresenter

interface AddPatientOfflineDateDataModel {
    fun addPatientOfflineDateData(onAddPatientOfflineDateDataListener: AddPatientOfflineDateDataPresenter.onAddPatientOfflineDateDataListener,
                                  accessToken: String,
                                  patientId: Int,
                                  updateDate: String,
                                  dataDate: String,
                                  bloodCbValue: Float?,
                                  yds: String?,
                                  dl: Boolean?,
                                  ysrl: String?,
                                  qo: String?,
                                  jclb: String?,
                                  comment: String?,
                                  patientBloodOfflineType: Int)
}
