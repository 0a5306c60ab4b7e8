/*
 * Sends the offline data request to a PatientOfflineDataModelImpl with itself as listener. It then
 * forwards the returned list or failure message to the PatientOfflineDataView without changes.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientOfflineDataEntity
import com.obrorex.android.bloodsugar.mvp.model.PatientOfflineDataModel
import com.obrorex.android.bloodsugar.mvp.model.PatientOfflineDataModelImpl
import com.obrorex.android.bloodsugar.mvp.view.PatientOfflineDataView

import java.util.ArrayList

class PatientOfflineDataPresenterImpl(val patientOfflineDateDataView : PatientOfflineDataView) : PatientOfflineDataPresenter, PatientOfflineDataPresenter.onPatientOfflineDataListener {
    val patientOfflineDateDataModel : PatientOfflineDataModel = PatientOfflineDataModelImpl()

    override fun patientOfflineData(accessToken: String, patientId: Int, patientBloodOfflineType: Int) {
        patientOfflineDateDataModel.patientOfflineData(this,accessToken,patientId,patientBloodOfflineType)
    }

    override fun patientOfflineDataSuccess(result: ArrayList<PatientOfflineDataEntity>) {
        // The list is passed on as the same object that was received, so the view gets the very
        // ArrayList handed to this method. An empty list still goes to the success path, since
        // nothing here checks its size.
        patientOfflineDateDataView.patientOfflineDataViewSuccess(result)
    }

    override fun patientOfflineDataFailed(message: String?) {
        patientOfflineDateDataView.patientOfflineDataViewFailed(message)
    }


}
