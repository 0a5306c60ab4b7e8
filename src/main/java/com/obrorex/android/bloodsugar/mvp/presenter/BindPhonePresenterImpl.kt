/*
 * Sends phone binding requests to a BindPhoneModelImpl it creates itself. It relays the resulting
 * LoginWxEntity or the failure message to BindPhoneView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.LoginWxEntity
import com.obrorex.android.bloodsugar.mvp.model.BindPhoneModel
import com.obrorex.android.bloodsugar.mvp.model.BindPhoneModelImpl
import com.obrorex.android.bloodsugar.mvp.view.BindPhoneView

class BindPhonePresenterImpl(val bindPhoneView: BindPhoneView) : BindPhonePresenter, BindPhonePresenter.onBindPhoneListener {
    /**
     * Declared as var, so the model can be replaced after construction. Each call uses whichever
     * model is held at that moment.
     */
    var bindPhoneModel: BindPhoneModel
    init {
        bindPhoneModel = BindPhoneModelImpl()
    }

    override fun bindPhone(accessToken: String, mobileNumber: String, openid: String, verifyCode: String) {
        bindPhoneModel.bindPhone(this, accessToken, mobileNumber, openid, verifyCode)
    }
    override fun bindPhoneSuccess(result: LoginWxEntity) {
        bindPhoneView.bindPhoneViewSuccess(result)
    }
    override fun bindPhoneFailed(message: String?) {
        bindPhoneView.bindPhoneViewFailed(message)
    }
}
