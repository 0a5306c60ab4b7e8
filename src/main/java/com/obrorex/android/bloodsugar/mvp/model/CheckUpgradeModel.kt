/*
 * Declares an upgrade check for a given version string, answered through the listener passed in.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.CheckUpgradePresenter

interface CheckUpgradeModel {

    fun checkUpgrade(
            onCheckUpgradeListener: CheckUpgradePresenter.onCheckUpgradeListener,
            version: String)
}
