/*
 * Submits a new user's registration through a RegistModelImpl and relays the result to the
 * RegistView. The presenter passes itself to the model as the listener, then maps registSuccess
 * and registFailed onto the view's registViewSuccess and registViewFailed without altering the
 * data.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.LoginEntity
import com.obrorex.android.bloodsugar.mvp.model.RegistModel
import com.obrorex.android.bloodsugar.mvp.model.RegistModelImpl
import com.obrorex.android.bloodsugar.mvp.view.RegistView

class RegistPresenterImpl(val registView: RegistView) : RegistPresenter, RegistPresenter.onRegistListener {
    val registModel: RegistModel;

    init {
        registModel = RegistModelImpl()
    }

    override fun regist(userName: String, password: String, textVerifyCode: String, age: Int, fullName: String,
                        gender: Int, isPregnant: Boolean, pregnantTime: String, isHaveAFamilyHistory: Boolean,
                        isTakeTreatment: Int,
                        issueType: Int, height: Int, weight: Int, lifeStyle: Int, isGiganticDelivery: Boolean?,
                        isPolycysticOvarySyndrome: Boolean?, isGDMMedicalHistory: Boolean?, hbA1C: Float,dateOfBirth:String) {
        // Arguments go through in the declared order, and many neighbours share a type (several
        // Ints, several Booleans), so a swap would still compile and send wrong values.
        registModel.regist(this, userName, password, textVerifyCode, age, fullName, gender, isPregnant, pregnantTime, isHaveAFamilyHistory,
                isTakeTreatment, issueType, height, weight, lifeStyle, isGiganticDelivery, isPolycysticOvarySyndrome, isGDMMedicalHistory,
                hbA1C, dateOfBirth)
    }

    override fun registSuccess(result: LoginEntity) {
        registView.registViewSuccess(result)
    }

    override fun registFailed(message: String?) {
        registView.registViewFailed(message)
    }
}
