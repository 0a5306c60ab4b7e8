/*
 * Sends a mobile number, an openid and a verification code to the phone-binding endpoint as one
 * request body, runs the call on the IO scheduler and delivers the result to the presenter
 * listener on the main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import android.util.Log
import com.obrorex.android.bloodsugar.bean.BindPhoneDto
import com.obrorex.android.bloodsugar.mvp.presenter.BindPhonePresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BindPhoneModelImpl : BindPhoneModel {

    var mOnBindPhoneListener: BindPhonePresenter.onBindPhoneListener? = null

    override fun bindPhone(onBindPhoneListener: BindPhonePresenter.onBindPhoneListener, accessToken: String, mobileNumber: String, openid: String, verifyCode: String) {
        // Only the first listener is stored, and later ones are ignored.
        if (mOnBindPhoneListener == null) {
            mOnBindPhoneListener = onBindPhoneListener
        }
        val bindPhoneDto = BindPhoneDto(mobileNumber, openid, verifyCode)
        RetrofitUtils.getRetrofitService().bindingPhone(accessToken, bindPhoneDto).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe({
                    baseData ->
                    mOnBindPhoneListener?.bindPhoneSuccess(baseData)
                }, {
                    throwable: Throwable ->
                    Log.e("BindPhoneModelImpl", "get login info ## "+ throwable.message)
                    mOnBindPhoneListener?.bindPhoneFailed(throwable.message)
                })
    }
}
