/*
 * Declares the model call that checks a text verification code for a user name, and both values
 * may be null.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.CheckIsValidCodePresenter

interface CheckIsValidCodeModel {
    fun checkIsValidCode(onCheckIsValidCodeListener: CheckIsValidCodePresenter.onCheckIsValidCodeListener, userName: String?, textVerifyCode: String?)
}
