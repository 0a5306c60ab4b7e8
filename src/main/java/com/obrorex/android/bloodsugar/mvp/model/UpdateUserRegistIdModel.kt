/*
 * Declares the operation that sends a registration id for a user to the server, reporting back
 * through a presenter listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.UpdateUserRegistIdPresenter

interface UpdateUserRegistIdModel {

    fun updateUserRegistId(onUpdateUserRegistIdListener: UpdateUserRegistIdPresenter.onUpdateUserRegistIdListener, accessToken: String, registrationId: String, userId: Int)

}
