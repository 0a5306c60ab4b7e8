/*
 * Declares checking a text verification code for a user name, with callbacks returning a
 * PatientEntity on success or a failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientEntity

interface CheckIsValidCodePresenter {
    fun checkIsValidCode(userName: String, textVerifyCode: String)

    interface onCheckIsValidCodeListener {
        fun checkIsValidCodeSuccess(result: PatientEntity)
        fun checkIsValidCodeFailed(message: String?)
    }
}
