/*
 * Success carries a CommNoDataEntity; failure carries a message that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface HxDisconnectView {
    fun hxDisconnectViewSuccess(result: CommNoDataEntity)

    fun hxDisconnectViewFailed(message: String?)
}
