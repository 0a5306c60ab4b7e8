/*
 * Forwards an IM disconnect request to a HxDisconnectModelImpl and passes the result to the view
 * unchanged. The success entity or the nullable failure message goes straight to HxDisconnectView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.mvp.model.HxDisconnectModel
import com.obrorex.android.bloodsugar.mvp.model.HxDisconnectModelImpl
import com.obrorex.android.bloodsugar.mvp.view.HxDisconnectView

class HxDisconnectPresenterImpl(val hxDisconnectView: HxDisconnectView): HxDisconnectPresenter,HxDisconnectPresenter.onDisconnectIMUserListener {

    val hxDisconnectModel: HxDisconnectModel = HxDisconnectModelImpl()

    override fun disconnectIMUser(accessToken: String,userName: String) {
        // Passes this presenter as the listener, so the model's outcome returns through
        // hxDisconnectSuccess or hxDisconnectFailed below.
        hxDisconnectModel.disconnectIMUser(this,accessToken,userName)
    }

    override fun hxDisconnectSuccess(result: CommNoDataEntity) {
        hxDisconnectView.hxDisconnectViewSuccess(result)
    }

    override fun hxDisconnectFailed(message: String?) {
        hxDisconnectView.hxDisconnectViewFailed(message)
    }
}
