/*
 * Contract for three patient requests sharing one listener type: the wearing type call, updating
 * the high and hypoglycemic alarm values, and loading a patient by id.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.WearingPresenter.onWearingListener

interface WearingModel {

    fun wearing(onWearingListener: onWearingListener, accessToken: String, wearingType : Int, patientId : Int)

    fun UpdatePatientDetails(onWearingListener: onWearingListener, accessToken: String?, patientId: Int, highBloodSugarAlarmValue: Float, hypoglycemicAlarmValue: Float)

    fun LoadPatientByPatientId(onWearingListener: onWearingListener, accessToken: String?, patientId: Int)
}
