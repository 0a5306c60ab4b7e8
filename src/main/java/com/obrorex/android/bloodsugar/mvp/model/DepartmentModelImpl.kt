/*
 * Fetches the department list from the remote service and reports the data or the error message to
 * the stored listener. The request runs on the IO scheduler and the callbacks on the Android main
 * thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import android.annotation.SuppressLint
import com.obrorex.android.bloodsugar.mvp.presenter.DepartmentPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DepartmentModelImpl : DepartmentModel {
    var mOnDepartmentListener: DepartmentPresenter.onDepartmentListener? = null

    @SuppressLint("CheckResult")
    override fun loadDepartment(mOnDepartmentListener: DepartmentPresenter.onDepartmentListener) {
        // Only the first listener is stored; a later one passed in is ignored.
        if (this.mOnDepartmentListener == null) {
            this.mOnDepartmentListener = mOnDepartmentListener
        }
        // The argument 2 is fixed, so every call sends the same request.
        RetrofitUtils.retrofitService
                .LoadDepartment(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    this.mOnDepartmentListener?.loadDepartmentSuccess(data)
                }, { error ->
                    this.mOnDepartmentListener?.loadDepartmentFailed(error.message)
                })
    }

}
