/*
 * Success carries a CommNoDataEntity; failure carries a message that can be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface AdvertClickView {

    fun advertClickViewSuccess(result: CommNoDataEntity)

    fun advertClickViewFailed(message: String?)
}
