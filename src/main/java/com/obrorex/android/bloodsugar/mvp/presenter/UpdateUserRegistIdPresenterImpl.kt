/*
 * Implements the registration id presenter by forwarding the request to an
 * UpdateUserRegistIdModelImpl with itself as listener. It relays the model's callback to the view
 * and holds no other state.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.mvp.model.UpdateUserRegistIdModel
import com.obrorex.android.bloodsugar.mvp.model.UpdateUserRegistIdModelImpl
import com.obrorex.android.bloodsugar.mvp.view.UpdateUserRegistIdView

class UpdateUserRegistIdPresenterImpl(val updateUserRegistIdView: UpdateUserRegistIdView):UpdateUserRegistIdPresenter,
    UpdateUserRegistIdPresenter.onUpdateUserRegistIdListener {

    val updateUserRegistIdModel: UpdateUserRegistIdModel = UpdateUserRegistIdModelImpl()

    override fun updateUserRegistId(accessToken: String, registrationId: String, userId: Int) {
        // registrationId goes before userId, following the interface order; both are passed
        // untouched.
        updateUserRegistIdModel.updateUserRegistId(this,accessToken,registrationId,userId)
    }

    override fun updateUserRegistIdSuccess(result: CommNoDataEntity) {
        updateUserRegistIdView.UpdateUserRegistIdSuccess(result)
    }

    override fun updateUserRegistIdFailed(message: String?) {
        updateUserRegistIdView.UpdateUserRegistIdFailed(message)
    }
}
