/*
 * Fetches the bound doctor's information through a FetchBindDoctorInfoModelImpl and relays the
 * outcome to the FetchBindDoctorInfoView passed to the constructor.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.BindDoctorEntity
import com.obrorex.android.bloodsugar.mvp.model.FetchBindDoctorInfoModel
import com.obrorex.android.bloodsugar.mvp.model.FetchBindDoctorInfoModelImpl
import com.obrorex.android.bloodsugar.mvp.view.FetchBindDoctorInfoView

class FetchBindDoctorInfoPresenterImpl(val fetchBindDoctorInfoView: FetchBindDoctorInfoView): FetchBindDoctorInfoPresenter, FetchBindDoctorInfoPresenter.onFetchBindDoctorInfoListener {

    val fetchBindDoctorInfoModel: FetchBindDoctorInfoModel = FetchBindDoctorInfoModelImpl()


    override fun fetchBindDoctorInfo(accessToken: String, patientId: Int) {
        // This presenter is the model's listener, so the reply arrives in
        // onFetchBindDoctorInfoSuccess or onFetchBindDoctorInfoFailed, which call the view's
        // capitalised FetchBindDoctorInfoSuccess and FetchBindDoctorInfoFailed.
        fetchBindDoctorInfoModel.fetchBindDoctorInfo(this, accessToken, patientId)
    }

    override fun onFetchBindDoctorInfoSuccess(result: BindDoctorEntity) {
        fetchBindDoctorInfoView.FetchBindDoctorInfoSuccess(result)
    }

    override fun onFetchBindDoctorInfoFailed(message: String?) {
        fetchBindDoctorInfoView.FetchBindDoctorInfoFailed(message)
    }
}
