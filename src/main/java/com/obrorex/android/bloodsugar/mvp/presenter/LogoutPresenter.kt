/*
 * Declares two account operations, logout by user id and unregister with no arguments, each with
 * its own listener. Unregister success carries no entity, and its failure message is non-null.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface LogoutPresenter {
    /**
     * 退出登录
     */
    fun logout(userId:Int)

    /**
     * 注销账号
     */
    fun unregister()

    /**
     * 回调方法
     */
    interface onLogoutListener {
        fun logoutSuccess(result: CommNoDataEntity)
        fun logoutFailed(message:String?)
    }

    /**
     * 回调方法
     */
    interface onUnregisterListener {
        fun unregisterSuccess()
        fun unregisterFailed(message:String)
    }
}
