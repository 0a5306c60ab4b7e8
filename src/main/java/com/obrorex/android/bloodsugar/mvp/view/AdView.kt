/*
 * Success hands over an AdListEntity; failure passes a message that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.AdListEntity

interface AdView {

    fun getAdViewSuccess(result: AdListEntity)

    fun getAdViewFailed(message: String?)
}
