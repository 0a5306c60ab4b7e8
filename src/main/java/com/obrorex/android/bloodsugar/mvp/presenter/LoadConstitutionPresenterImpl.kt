/*
 * Sends a constitution request to a LoadConstitutionModelImpl and relays the entity or failure
 * message to LoadConstitutionView. The presenter acts as the model's listener, so the result
 * returns to it before reaching the view.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.LoadConstitutionEntity
import com.obrorex.android.bloodsugar.mvp.model.LoadConstitutionModelImpl
import com.obrorex.android.bloodsugar.mvp.view.LoadConstitutionView

class LoadConstitutionPresenterImpl(val loadConstitutionView: LoadConstitutionView): LoadConstitutionPresenter,LoadConstitutionPresenter.OnLoadConstitutionListener {

    /**
     * Typed as the concrete LoadConstitutionModelImpl rather than an interface, unlike the other
     * presenters shown; substituting another model means changing this declaration.
     */
    val loadConstitutionModel: LoadConstitutionModelImpl = LoadConstitutionModelImpl()

    override fun loadConstitution(accessToken: String, patientId: Int) {
        loadConstitutionModel.loadConstitution(this,accessToken,patientId)
    }

    override fun loadConstitutionSuccess(result: LoadConstitutionEntity) {
        loadConstitutionView.loadConstitutionViewSuccess(result)
    }

    override fun loadConstitutionFailed(message: String?) {
        loadConstitutionView.loadConstitutionViewFailed(message)
    }
}
