/*
 * Forwards the guardian entity to AddGuardianModelImpl, giving itself as the listener. It relays
 * the resulting PatientEntity or failure message to the AddGuardianView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.GuarDianEntity
import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.mvp.model.AddGuardianModel
import com.obrorex.android.bloodsugar.mvp.model.AddGuardianModelImpl
import com.obrorex.android.bloodsugar.mvp.view.AddGuardianView

class AddGuardianPresenterImpl(val addGuardianView: AddGuardianView) : AddGuardianPresenter , AddGuardianPresenter.onAddGuardianListener{

    val addGuardianModel :AddGuardianModel = AddGuardianModelImpl()

    override fun addGuardianSuccess(result: PatientEntity) {
        addGuardianView.addGuardianViewSuccess(result)
    }

    override fun addGuardianFailed(message: String?) {
        addGuardianView.addGuardianViewFailed(message)
    }

    /**
     * The entity is passed on as is. None of its fields are checked here.
     */
    override fun addGuardian(accessToken: String, guarDianEntity: GuarDianEntity) {
        addGuardianModel.addGuardian(this,accessToken,guarDianEntity)
    }
}
