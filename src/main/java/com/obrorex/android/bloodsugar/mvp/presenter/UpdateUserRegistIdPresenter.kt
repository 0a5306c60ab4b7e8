/*
 * Declares a request that sends a registration id for a user, answered by a success callback with
 * a CommNoDataEntity or a failure callback with a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface UpdateUserRegistIdPresenter{
    fun updateUserRegistId(accessToken: String, registrationId: String, userId: Int)

    interface onUpdateUserRegistIdListener{
        fun updateUserRegistIdSuccess(result: CommNoDataEntity)
        fun updateUserRegistIdFailed(message: String?)
    }
}
