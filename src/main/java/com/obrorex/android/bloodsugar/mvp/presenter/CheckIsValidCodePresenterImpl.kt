/*
 * Passes verification code checks to a CheckIsValidCodeModelImpl built in init, registering itself
 * as the listener. It relays the PatientEntity or the nullable failure message to
 * CheckIsValidCodeView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.mvp.model.CheckIsValidCodeModel
import com.obrorex.android.bloodsugar.mvp.model.CheckIsValidCodeModelImpl
import com.obrorex.android.bloodsugar.mvp.view.CheckIsValidCodeView

class CheckIsValidCodePresenterImpl(val checkIsValidCodeView: CheckIsValidCodeView) : CheckIsValidCodePresenter, CheckIsValidCodePresenter.onCheckIsValidCodeListener {
    val checkIsValidCodeModel: CheckIsValidCodeModel;


    init {
        checkIsValidCodeModel = CheckIsValidCodeModelImpl()
    }

    /**
     * Takes no access token; only the user name and the code reach the model.
     */
    override fun checkIsValidCode(userName: String, textVerifyCode: String) {
        checkIsValidCodeModel.checkIsValidCode(this, userName,textVerifyCode)
    }
    /**
     * Success delivers a PatientEntity, so the view receives patient data directly from the check.
     */
    override fun checkIsValidCodeSuccess(result: PatientEntity) {
        checkIsValidCodeView.checkIsValidCodeViewSuccess(result)
    }

    override fun checkIsValidCodeFailed(message: String?) {
        checkIsValidCodeView.checkIsValidCodeViewFailed(message)
    }
}
