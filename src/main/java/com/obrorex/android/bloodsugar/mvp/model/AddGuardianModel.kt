/*
 * Declares sending a guardian entity with an access token, answered through a listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.GuarDianEntity
import com.obrorex.android.bloodsugar.mvp.presenter.AddGuardianPresenter

/**
 *  添加监护人请求类
 */
interface AddGuardianModel {
    fun addGuardian(onAddGuardianListener: AddGuardianPresenter.onAddGuardianListener,
                    accessToken:String,
                    entity: GuarDianEntity)
}
