/*
 * Relays a request to add a health record from the view to a model, then relays the outcome back
 * to the view. The presenter creates its own AddRecordDataModelImpl and passes itself as the
 * listener on each call. It forwards the model's success or failure callback to AddRecordDataView
 * unchanged.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.ImageUrlBean
import com.obrorex.android.bloodsugar.mvp.model.AddRecordDataModel
import com.obrorex.android.bloodsugar.mvp.model.AddRecordDataModelImpl
import com.obrorex.android.bloodsugar.mvp.view.AddRecordDataView

class AddRecordDataPresenterImpl(val addRecordDataView: AddRecordDataView) : AddRecordDataPresenter, AddRecordDataPresenter.onAddRecordDataListener {
    val addRecordDataModel: AddRecordDataModel

    init {
        this.addRecordDataModel = AddRecordDataModelImpl()
    }

    /**
     * Nullable values, images, remark, height and weight pass to the model exactly as given. No
     * checks or conversions happen here.
     */
    override fun addRecordData(accessToken: String, patientId: Int, recordType: String, recordLowValue: String?, recordValue: String?, imgList: List<ImageUrlBean>?, remark: String?,height: Float?,weight: Float?) {
        addRecordDataModel.addRecordData(this, accessToken, patientId, recordType,recordLowValue, recordValue, imgList, remark,height,weight)
    }

    override fun addRecordDataSuccess(result: CommNoDataEntity) {
        addRecordDataView.AddRecordDataSuccess(result)
    }

    override fun addRecordDataFailed(message: String?) {
        addRecordDataView.AddRecordDataFailed(message)
    }
}
