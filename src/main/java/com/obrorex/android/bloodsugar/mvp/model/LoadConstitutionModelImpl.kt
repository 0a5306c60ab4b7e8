/*
 * Fetches a patient's constitution data for a presenter. The request runs on the RxJava io
 * scheduler, and its entity or error message comes back on the Android main thread to the stored
 * listener. The field is filled only once, so every later call reports to the first listener
 * given, not to its own argument.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.LoadConstitutionPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 描述：加载患者体质数据
 */
class LoadConstitutionModelImpl : LoadConstitutionModel {
    /**
     * Null until the first loadConstitution call, and never reset here.
     */
    var mOnLoadConstitutionPresenter: LoadConstitutionPresenter.OnLoadConstitutionListener? = null

    override fun loadConstitution(onLoadConstitutionListener: LoadConstitutionPresenter.OnLoadConstitutionListener,
                                  accessToken: String,
                                  patientId: Int) {
        if (mOnLoadConstitutionPresenter == null) {
            mOnLoadConstitutionPresenter = onLoadConstitutionListener
        }
        RetrofitUtils.getRetrofitService().loadConstitution(accessToken,
                patientId).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe({ loadConstitutionEntity ->
            mOnLoadConstitutionPresenter?.loadConstitutionSuccess(loadConstitutionEntity)
        }, { e ->
            mOnLoadConstitutionPresenter?.loadConstitutionFailed(e.message)
        })
    }
}
