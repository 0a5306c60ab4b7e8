/*
 * Declares loading user details by access token and user id; success delivers an
 * UpdateUserWithAvatarEntity and failure a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.UpdateUserWithAvatarEntity

interface LoadUserDetailsPresenter {

    /**
     * 获取医生信息
     */
    fun loadUserDetails(accessToken:String, userId:Int)

    /**
     * 回调方法
     */
    interface OnLoadUserDetailsListener {
        fun loadUserDetailsSuccess(result: UpdateUserWithAvatarEntity)
        fun loadUserDetailsFailed(message:String?)
    }
}
