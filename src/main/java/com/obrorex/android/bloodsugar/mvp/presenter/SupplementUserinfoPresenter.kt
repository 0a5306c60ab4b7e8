/*
 * Declares updating the patient's profile from a single UserInfoDto, with callbacks that return a
 * SupplementUserInfoEntity or a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.SupplementUserInfoEntity
import com.obrorex.android.bloodsugar.bean.UserInfoDto

interface SupplementUserinfoPresenter {
    fun updatePatientInfo(accessToken: String, userInfoDto: UserInfoDto)

    interface onUpdatePatientInfoListener {
        fun updateInfoSuccess(result: SupplementUserInfoEntity)
        fun updateInfoFailed(message: String?)
    }
}
