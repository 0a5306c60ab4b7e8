/*
 * Declares the patient information update, which sends a UserInfoDto with an access token and
 * reports through a presenter listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.UserInfoDto
import com.obrorex.android.bloodsugar.mvp.presenter.SupplementUserinfoPresenter

/**
 * Describe: 更新患者信息 的 Model接口类
 */
interface SupplementUserinfoModel {
    fun updateUserinfo(onUpdatePatientInfoListener: SupplementUserinfoPresenter.onUpdatePatientInfoListener, accessToken: String,userInfo: UserInfoDto)
}
