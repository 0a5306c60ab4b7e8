/*
 * Declares an upgrade check for a given version string and callbacks returning a
 * CheckUpgradeEntity or a failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CheckUpgradeEntity

interface CheckUpgradePresenter {
    fun checkUpgrade(version: String)

    interface onCheckUpgradeListener {
        fun checkUpgradeSuccess(result: CheckUpgradeEntity)
        fun checkUpgradeFailed(message: String?)
    }
}
