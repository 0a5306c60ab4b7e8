/*
 * Loads one page of courseware from the remote service for an access token and hands the result or
 * the error message to the presenter's listener. Network work runs on the IO scheduler and
 * callbacks run on the main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import android.annotation.SuppressLint
import com.obrorex.android.bloodsugar.mvp.presenter.CoursewarePresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CoursewareModelImpl : CoursewareModel {

    var mOnCourseListener: CoursewarePresenter.onCoursewareListener? = null

    @SuppressLint("CheckResult")
    override fun courseware(mOnCourseListener: CoursewarePresenter.onCoursewareListener, accessToken: String, pageNumber: Int, pageSize: Int) {
        // Keeps the first listener only; later calls reuse it even if another is passed.
        if (this.mOnCourseListener == null) {
            this.mOnCourseListener = mOnCourseListener
        }
        RetrofitUtils.retrofitService
                .courseware(accessToken,pageNumber,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    this.mOnCourseListener?.loadCoursewareSuccess(data)
                }, { error ->
                    this.mOnCourseListener?.loadCoursewareFailed(error.message)
                })
    }

}
