/*
 * Receives the QbSdk pre-initialization callbacks for the X5 web core and takes no action on
 * either of them.
 */
package com.obrorex.android.bloodsugar.activity

import com.tencent.smtt.sdk.QbSdk

class X5InitCallback : QbSdk.PreInitCallback {

    override fun onCoreInitFinished() {

    }

    /**
     * 预初始化结束
     * @param isX5 是否使用X5内核
     */
    override fun onViewInitFinished(isX5: Boolean) {

    }
}
