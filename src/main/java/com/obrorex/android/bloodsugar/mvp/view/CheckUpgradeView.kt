/*
 * Success passes a CheckUpgradeEntity and failure a nullable message; names start uppercase.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.CheckUpgradeEntity

interface CheckUpgradeView {
    fun CheckUpgradeViewSuccess(result: CheckUpgradeEntity)

    fun CheckUpgradeViewFailed(message: String?)
}
