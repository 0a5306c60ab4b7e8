/*
 * Updates the patient's profile by passing the access token and the whole UserInfoDto to a
 * SupplementUserinfoModelImpl, with itself as listener, and relays the result to the
 * SupplementUserInfoView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.SupplementUserInfoEntity
import com.obrorex.android.bloodsugar.bean.UserInfoDto
import com.obrorex.android.bloodsugar.mvp.model.SupplementUserinfoModel
import com.obrorex.android.bloodsugar.mvp.model.SupplementUserinfoModelImpl
import com.obrorex.android.bloodsugar.mvp.view.SupplementUserInfoView

class SupplementUserinfoPresenterImpl(val supplementUserinfoView: SupplementUserInfoView) :
        SupplementUserinfoPresenter, SupplementUserinfoPresenter.onUpdatePatientInfoListener {
    val supplementUserinfoModel: SupplementUserinfoModel = SupplementUserinfoModelImpl();
    override fun updateInfoSuccess(result: SupplementUserInfoEntity) {
        supplementUserinfoView.supplementUserInfoSuccess(result)
    }

    override fun updateInfoFailed(message: String?) {
        supplementUserinfoView.supplementUserInfoFailed(message)
    }

    /**
     * The DTO reference is forwarded without any check or copy, so whatever the caller has filled
     * in is what the model receives.
     */
    override fun updatePatientInfo(accessToken: String, userInfoDto: UserInfoDto) {
        supplementUserinfoModel.updateUserinfo(this, accessToken, userInfoDto)
    }
}
