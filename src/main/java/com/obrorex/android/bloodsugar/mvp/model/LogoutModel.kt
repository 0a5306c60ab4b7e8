/*
 * Contract for logging out a user by numeric id and for unregistering the account, each with its
 * own listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.LogoutPresenter

/**
 * 描述：退出登录
 */
interface LogoutModel {
    fun logout(onLogoutListener: LogoutPresenter.onLogoutListener, username: Int)
    fun unregister(onUnregisterListener: LogoutPresenter.onUnregisterListener)
}
