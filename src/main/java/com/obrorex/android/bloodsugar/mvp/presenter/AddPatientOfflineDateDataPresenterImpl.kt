/*
 * Hands an offline reading to AddPatientOfflineDateDataModelImpl, giving itself as the listener.
 * It sends the model's AddPatientOfflineDateDataEntity or failure message on to the view it was
 * built with.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.AddPatientOfflineDateDataEntity
import com.obrorex.android.bloodsugar.mvp.model.AddPatientOfflineDateDataModel
import com.obrorex.android.bloodsugar.mvp.model.AddPatientOfflineDateDataModelImpl
import com.obrorex.android.bloodsugar.mvp.view.AddPatientOfflineDateDataView

class AddPatientOfflineDateDataPresenterImpl(val addPatientOfflineDateDataView: AddPatientOfflineDateDataView) : AddPatientOfflineDateDataPresenter, AddPatientOfflineDateDataPresenter.onAddPatientOfflineDateDataListener {
    /**
     * This method is named adPatientOfflineDateData, while the model's method is
     * addPatientOfflineDateData. The arguments go across in the same order, with
     * patientBloodOfflineType last.
     */
    override fun adPatientOfflineDateData(accessToken: String, patientId: Int, updateDate: String, dataDate: String, bloodCbValue: Float?,yds: String?,
                                          dl: Boolean?,ysrl: String?,qo: String?,jclb: String?,comment: String?,patientBloodOfflineType :Int) {
        addPatientOfflineDateDataModel.addPatientOfflineDateData(this,accessToken,patientId,updateDate,dataDate,bloodCbValue,yds,dl,ysrl,qo,jclb,comment,patientBloodOfflineType)

    }

    /**
     * Declared after the method that uses it, but assigned in init during construction, so it is
     * set before any call.
     */
    val addPatientOfflineDateDataModel :AddPatientOfflineDateDataModel

    init {
        addPatientOfflineDateDataModel = AddPatientOfflineDateDataModelImpl()
    }

    override fun addPatientOfflineDateDataLSuccess(result: AddPatientOfflineDateDataEntity) {
        addPatientOfflineDateDataView.addPatientOfflineDateDataViewSuccess(result)
    }

    override fun addPatientOfflineDateDataLFailed(message: String?) {
        addPatientOfflineDateDataView.addPatientOfflineDateDataViewFailed(message)
    }


}
