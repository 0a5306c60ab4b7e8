/*
 * Declares one call that disconnects an IM user by name and reports through the listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.HxDisconnectPresenter

interface HxDisconnectModel {
    fun disconnectIMUser(onDisconnectIMUserListener: HxDisconnectPresenter.onDisconnectIMUserListener, accessToken: String, userName: String)
}
