/*
 * Fetches a user's details on the io scheduler and hands the entity or the error message to the
 * presenter's listener on the main thread. Only the first listener is kept, and later calls report
 * to it.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.LoadUserDetailsPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoadUserDetailsModelImpl : LoadUserDetailsModel {
    var mOnLoadUserDetailsPresenter: LoadUserDetailsPresenter.OnLoadUserDetailsListener? = null
    override fun loadUserDetails(
        onLoadUserDetailsListener: LoadUserDetailsPresenter.OnLoadUserDetailsListener,
        accessToken: String,
        userId: Int
    ) {
        // Without braces, only the assignment below depends on the null check. The request on the
        // next line runs on every call.
        if (mOnLoadUserDetailsPresenter == null)
            mOnLoadUserDetailsPresenter = onLoadUserDetailsListener
        RetrofitUtils.getRetrofitService().loadUserDetails(accessToken, userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ updateUserWithAvatarEntity ->
                mOnLoadUserDetailsPresenter?.loadUserDetailsSuccess(updateUserWithAvatarEntity)
            }, { e ->
                mOnLoadUserDetailsPresenter?.loadUserDetailsFailed(e.message)
            })
    }
}
