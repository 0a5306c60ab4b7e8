/*
 * Requests user details from a LoadUserDetailsModelImpl and relays the outcome to
 * LoadUserDetailsView. The presenter is the model's listener, so the UpdateUserWithAvatarEntity or
 * error message passes through it to the view unchanged.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.UpdateUserWithAvatarEntity
import com.obrorex.android.bloodsugar.mvp.model.LoadUserDetailsModel
import com.obrorex.android.bloodsugar.mvp.model.LoadUserDetailsModelImpl
import com.obrorex.android.bloodsugar.mvp.view.LoadUserDetailsView

class LoadUserDetailsPresenterImpl(val loadUserDetailsView: LoadUserDetailsView) : LoadUserDetailsPresenter,LoadUserDetailsPresenter.OnLoadUserDetailsListener {

    val loadUserDetailsModel:LoadUserDetailsModel = LoadUserDetailsModelImpl()

    override fun loadUserDetails(accessToken: String, userId: Int) {
        // Supplies this presenter as the listener, so the model answers through
        // loadUserDetailsSuccess or loadUserDetailsFailed.
        loadUserDetailsModel.loadUserDetails(this,accessToken,userId)
    }

    override fun loadUserDetailsSuccess(result: UpdateUserWithAvatarEntity) {
        // No filtering or transformation happens here; the view receives exactly the entity the
        // model produced.
        loadUserDetailsView.loadUserDetailsViewSuccess(result)
    }

    override fun loadUserDetailsFailed(message: String?) {
        loadUserDetailsView.loadUserDetailsViewFailed(message)
    }
}
