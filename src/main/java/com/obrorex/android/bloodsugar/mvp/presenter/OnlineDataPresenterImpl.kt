/*
 * Relays two kinds of online data calls from the view to an OnlineDataModel and sends their
 * outcomes back to the OnlineDataView. The presenter hands itself to the model as the listener
 * argument. The success and failed methods below each forward to the matching view method.
 * SgEntity arguments pass through this class in both directions without being read.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.bean.PatientOnlineDataDisplayDto
import com.obrorex.android.bloodsugar.bean.SgEntity
import com.obrorex.android.bloodsugar.mvp.model.OnlineDataModel
import com.obrorex.android.bloodsugar.mvp.model.OnlineDataModelImpl
import com.obrorex.android.bloodsugar.mvp.view.OnlineDataView

import java.util.ArrayList

class OnlineDataPresenterImpl(val onlineDataView: OnlineDataView) : OnlineDataPresenter, OnlineDataPresenter.onlineDataListener {
    /**
     * Each presenter builds its own OnlineDataModelImpl when constructed, and there is no way to
     * supply a different model.
     */
    val onlineDataModel: OnlineDataModel = OnlineDataModelImpl()

    override fun onlineDataList(accessToken: String, patientOnlineDataDisplayDto: ArrayList<PatientOnlineDataDisplayDto>,sgEntity : ArrayList<SgEntity>) {
        // The listener is the second argument here but the first in onlineData below, so keep each
        // order when changing the model's signatures.
        onlineDataModel.onlineDataList(accessToken, this, patientOnlineDataDisplayDto,sgEntity)
    }

    override fun onlineDataListSuccess(result: PatientEntity,sgEntity : ArrayList<SgEntity>) {
        onlineDataView.onlineDataViewListSuccess(result,sgEntity)
    }

    /**
     * A null message is forwarded as is, so any fallback text has to come from the view.
     */
    override fun onlineDataListFailed(message: String?,sgEntity : ArrayList<SgEntity>) {
        onlineDataView.onlineDataViewListFailed(message,sgEntity)
    }


    override fun onlineData(accessToken: String, sgValue: Float, bgValue: Float?,
                            onlineDateTime: String, orginalI: Float, patientId: Int,
                            remark: String, sgEntity : SgEntity) {
        // bgValue may be null and is handed on without a check, and the other values also reach
        // the model untouched.
        onlineDataModel.onlineData(this, accessToken, sgValue, bgValue, onlineDateTime, orginalI, patientId, remark,sgEntity )
    }

    override fun onlineDataSuccess(result: PatientEntity,sgEntity : SgEntity) {
        onlineDataView.onlineDataViewSuccess(result,sgEntity)
    }

    override fun onlineDataFailed(message: String?,sgEntity : SgEntity) {
        onlineDataView.onlineDataViewFailed(message,sgEntity)
    }


}
