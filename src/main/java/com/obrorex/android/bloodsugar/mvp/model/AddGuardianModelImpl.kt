/*
 * Posts a GuarDianEntity with the access token through the Retrofit service. The outcome goes to
 * the listener on the main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.GuarDianEntity
import com.obrorex.android.bloodsugar.mvp.presenter.AddGuardianPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddGuardianModelImpl:AddGuardianModel{

    /**
     * Stores the first listener given and is never replaced afterwards.
     */
    var mOnAddGuardianPresenter:AddGuardianPresenter.onAddGuardianListener? = null

    override fun addGuardian(onAddGuardianListener: AddGuardianPresenter.onAddGuardianListener,
                             accessToken:String,entity: GuarDianEntity) {
        if (mOnAddGuardianPresenter == null){
            mOnAddGuardianPresenter = onAddGuardianListener
        }
        RetrofitUtils.getRetrofitService().addGuardian(accessToken,entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (mOnAddGuardianPresenter != null){
                        mOnAddGuardianPresenter!!.addGuardianSuccess(it)
                    }
                },{
                    // There is no NoNetworkException branch here, unlike the doctor and event
                    // models; every error forwards it.message, which may be null.
                    if (mOnAddGuardianPresenter != null){
                        mOnAddGuardianPresenter!!.addGuardianFailed(it.message)
                    }
                })
    }
}
