/*
 * Sends a chat request through a DoChatModelImpl and relays the outcome to the DoChatView supplied
 * at construction. dochat passes every argument on in the same order, with this presenter put
 * first as listener. The model's callbacks therefore land in doChatSuccess or doChatFailed, which
 * forward the result or message without change.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.mvp.model.DoChatModel
import com.obrorex.android.bloodsugar.mvp.model.DoChatModelImpl
import com.obrorex.android.bloodsugar.mvp.model.StartWearingModel
import com.obrorex.android.bloodsugar.mvp.model.StartWearingModelImpl
import com.obrorex.android.bloodsugar.mvp.view.DoChatView

class DoChatPresenterImpl(val doChatView: DoChatView) : DoChatPresenter, DoChatPresenter.onDoChatListener {

    val startWearingModel: StartWearingModel = StartWearingModelImpl()
    val doChatModel: DoChatModel = DoChatModelImpl()

    override fun dochat(accessToken: String, doctorId: Int, fromUser: String, isSend: Int, patientId: Int, targetUser: String) {
        doChatModel.doChat(this, accessToken, doctorId, fromUser, isSend, patientId, targetUser)
    }

    override fun doChatSuccess(result: CommNoDataEntity) {
        doChatView.doChatViewSuccess(result)
    }

    override fun doChatFailed(message: String?) {
        doChatView.doChatViewFailed(message)
    }
}
