/*
 * Declares the registration request, which carries a full health profile, and its success and
 * failure callbacks; success yields a LoginEntity.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.LoginEntity

interface RegistPresenter {
    /**
     * Only the three Boolean? history flags may be null; every other argument is required.
     */
    fun regist(userName: String, password: String, textVerifyCode: String, age: Int,
               fullName: String, gender: Int, isPregnant: Boolean, pregnantTime: String,
               isHaveAFamilyHistory: Boolean, isTakeTreatment: Int, issueType: Int,
               height: Int, weight: Int, lifeStyle: Int,
               isGiganticDelivery: Boolean?, isPolycysticOvarySyndrome: Boolean?,
               isGDMMedicalHistory: Boolean?, hbA1C: Float, dateOfBirth:String)

    interface onRegistListener {
        fun registSuccess(result: LoginEntity)
        fun registFailed(message: String?)
    }
}
