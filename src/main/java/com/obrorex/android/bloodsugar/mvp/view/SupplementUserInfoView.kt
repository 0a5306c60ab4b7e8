/*
 * Success hands over a SupplementUserInfoEntity; failure hands over a message that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.SupplementUserInfoEntity

interface SupplementUserInfoView {
    fun supplementUserInfoSuccess(result: SupplementUserInfoEntity)

    fun supplementUserInfoFailed(message: String?)
}
