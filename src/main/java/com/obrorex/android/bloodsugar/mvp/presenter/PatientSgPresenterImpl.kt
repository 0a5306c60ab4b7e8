/*
 * Forwards the paged Sg data request to a PatientSgModelImpl with itself as listener. It relays
 * the single PatientSgEntity or failure message to the PatientSgView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientSgEntity
import com.obrorex.android.bloodsugar.mvp.model.PatientSgModel
import com.obrorex.android.bloodsugar.mvp.model.PatientSgModelImpl
import com.obrorex.android.bloodsugar.mvp.view.PatientSgView

class PatientSgPresenterImpl (val patientSgView: PatientSgView) : PatientSgPresenter, PatientSgPresenter.onPatientSgListener{
    val patientSgModel : PatientSgModel = PatientSgModelImpl()
    override fun getPatientSgData(accessToken: String, patientId: Int, wearingCode: String, startTime : String, page: Int, pageSize : Int ) {
        // Paging values reach the model untouched, since this class neither checks page or
        // pageSize nor tracks which page was last requested.
        patientSgModel.getPatientSgData(this,accessToken,patientId,wearingCode,startTime, page,pageSize)
    }

    override fun patientSgSuccess(result: PatientSgEntity) {
        patientSgView.patientSgSuccess(result)
    }

    override fun patientSgFailed(message: String?) {
        patientSgView.patientSgFailed(message)
    }
}
