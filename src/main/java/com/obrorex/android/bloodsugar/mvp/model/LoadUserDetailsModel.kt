/*
 * Contract for fetching a user's details by user id with an access token, with the outcome sent to
 * the presenter's listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.LoadUserDetailsPresenter

/**
 * 描述：获取用户详细信息
 */
interface LoadUserDetailsModel {
    fun loadUserDetails(
        onLoadUserDetailsListener: LoadUserDetailsPresenter.OnLoadUserDetailsListener,
        accessToken: String,
        userId: Int
    )
}
