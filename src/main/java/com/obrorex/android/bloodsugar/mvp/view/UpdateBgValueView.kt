/*
 * Success carries a CommNoDataEntity; failure carries a message string that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface UpdateBgValueView {
    fun updateBgValueSuccess(result: CommNoDataEntity)

    fun updateBgValueFailed(message: String?)
}
