/*
 * Sends the version string to a CheckUpgradeModelImpl created at construction, with itself as the
 * listener. It forwards the CheckUpgradeEntity or the failure message to CheckUpgradeView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CheckUpgradeEntity
import com.obrorex.android.bloodsugar.mvp.model.CheckUpgradeModel
import com.obrorex.android.bloodsugar.mvp.model.CheckUpgradeModelImpl
import com.obrorex.android.bloodsugar.mvp.view.CheckUpgradeView

class CheckUpgradePresenterImpl(val checkUpgradeView: CheckUpgradeView) : CheckUpgradePresenter,CheckUpgradePresenter.onCheckUpgradeListener {

    val checkUpgradeModel: CheckUpgradeModel

    init {
        checkUpgradeModel=CheckUpgradeModelImpl()
    }

    /**
     * The version string is passed through untouched; this class does no comparison itself.
     */
    override fun checkUpgrade(version: String) {
        checkUpgradeModel.checkUpgrade(this, version)

    }
    override fun checkUpgradeSuccess(result: CheckUpgradeEntity) {
        checkUpgradeView.CheckUpgradeViewSuccess(result)
    }

    override fun checkUpgradeFailed(message: String?) {
        checkUpgradeView.CheckUpgradeViewFailed(message)
    }
}
