/*
 * Declares the request asking the server to drop a user's IM connection by access token and user
 * name, with success and failure callbacks for its outcome.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface HxDisconnectPresenter {
    /**
     * 请求服务器断开环信链接
     */
    fun disconnectIMUser(accessToken: String,userName: String)

    /**
     * 回调方法
     */
    interface onDisconnectIMUserListener {
        fun hxDisconnectSuccess(result: CommNoDataEntity)
        fun hxDisconnectFailed(message: String?)
    }
}
