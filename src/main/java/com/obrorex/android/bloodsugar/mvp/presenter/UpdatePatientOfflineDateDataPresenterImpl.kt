/*
 * Implements the offline record presenter by forwarding the request to an
 * UpdatePatientOfflineDateDataModelImpl with itself as listener. It then relays the model's
 * success or failure callback to the view passed in. No field is checked or converted, so
 * bloodCbValue, yds, dl, ysrl, qo, jclb and comment reach the model as null whenever the caller
 * passes null.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.AddPatientOfflineDateDataEntity
import com.obrorex.android.bloodsugar.mvp.model.UpdatePatientOfflineDateDataModel
import com.obrorex.android.bloodsugar.mvp.model.UpdatePatientOfflineDateDataModelImpl
import com.obrorex.android.bloodsugar.mvp.view.UpdatePatientOfflineDateDataView

class UpdatePatientOfflineDateDataPresenterImpl(val updatePatientOfflineDateDataView: UpdatePatientOfflineDateDataView) :
    UpdatePatientOfflineDateDataPresenter,UpdatePatientOfflineDateDataPresenter.onUpdatePatientOfflineDateDataListener{

    val updatePatientOfflineDateDataModel: UpdatePatientOfflineDateDataModel = UpdatePatientOfflineDateDataModelImpl()

    override fun updatePatientOfflineDateData(
        accessToken: String,
        patientBloodOfflineDateData1: Int,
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
        patientBloodOfflineType: Int
    ) {
        // Argument order follows the interface. The four String? values ysrl, qo, jclb and comment
        // sit next to each other, so swapping any two of them would compile without error and send
        // the wrong value.
        updatePatientOfflineDateDataModel.updatePatientOfflineDateData(this,accessToken,patientBloodOfflineDateData1,patientId,updateDate,
            dataDate, bloodCbValue,yds,dl,ysrl,qo,jclb,comment,patientBloodOfflineType)
    }

    override fun updatePatientOfflineDateDataLSuccess(result: AddPatientOfflineDateDataEntity) {
        updatePatientOfflineDateDataView.updatePatientOfflineDateDataViewSuccess(result)
    }

    override fun updatePatientOfflineDateDataLFailed(message: String?) {
        updatePatientOfflineDateDataView.updatePatientOfflineDateDataViewFailed(message)
    }
}
