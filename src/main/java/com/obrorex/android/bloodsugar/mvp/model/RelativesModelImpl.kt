/*
 * Carries out the relative-link requests for a patient: listing, updating verification status and
 * deleting. Each request is sent with the access token and a request object built from the
 * arguments. All three methods share one listener field, which is filled by whichever method is
 * called first while it is null and then reused by the others. Each request runs on an IO thread
 * and reports on the Android main thread. A NoNetworkException becomes a fixed Chinese
 * no-connection message, and any other error passes on its own message.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.DelRelativesDto
import com.obrorex.android.bloodsugar.bean.RelativesDto
import com.obrorex.android.bloodsugar.bean.UpdateRelativesDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.RelativePresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RelativesModelImpl : RelativesModel {

    /**
     * This field is shared by all three operations; since it is only assigned when null, the
     * listener from the first call of any method receives every later result.
     */
    var mOnRelativeListener: RelativePresenter.onRelativeListener? = null

    override fun getRelativesList(
        onRelativeListener: RelativePresenter.onRelativeListener,
        accessToken: String,
        patientId: Int,
        page: Int,
        pageSize: Int
    ) {
        if (mOnRelativeListener == null)
            mOnRelativeListener = onRelativeListener

        // Besides the caller's page and page size, the request object carries the fixed values 0,
        // 8 and null, which no argument can change.
        RetrofitUtils
            .getRetrofitService()
            .getPatientRelativesRelated(
                accessToken,
                RelativesDto(patientId, page, pageSize, 0, 8, null)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Page results go to relativeSuccess, while update and delete use their own
                // callbacks on the same listener.
                mOnRelativeListener?.relativeSuccess(result = it)
            }, { error ->
                if (error is NoNetworkException) {
                    mOnRelativeListener?.relativeFailed(message = "似乎已断开与互联网的连接。")
                } else {
                    mOnRelativeListener?.relativeFailed(message = error.message)
                }
            })
    }

    override fun updateRelatives(
        onRelativeListener: RelativePresenter.onRelativeListener,
        accessToken: String,
        patientId: Int,
        relativesPatientId: Int,
        patientVerifyStatus: Int
    ) {
        if (mOnRelativeListener == null)
            mOnRelativeListener = onRelativeListener
        // patientVerifyStatus is sent unchanged; the model does not check its range.
        RetrofitUtils.getRetrofitService()
            .updatePatientRelativesRelated(
                accessToken,
                UpdateRelativesDto(patientId, relativesPatientId, patientVerifyStatus)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mOnRelativeListener?.updateRelativeSuccess(result = it)
            }, { error ->
                if (error is NoNetworkException) {
                    mOnRelativeListener?.updateRelativeFailed(message = "似乎已断开与互联网的连接。")
                } else {
                    mOnRelativeListener?.updateRelativeFailed(message = error.message)
                }
            })
    }

    override fun deletePatientRelativesRelated(
        onRelativeListener: RelativePresenter.onRelativeListener,
        accessToken: String,
        patientId: Int,
        relativesOpenId: String,
        relativesPatientId: Int
    ) {
        if (mOnRelativeListener == null)
            mOnRelativeListener = onRelativeListener
        // The relative is identified by both its open id string and its patient id, which are sent
        // together in a DelRelativesDto.
        RetrofitUtils.getRetrofitService()
            .deletePatientRelativesRelated(
                accessToken,
                DelRelativesDto(patientId, relativesOpenId, relativesPatientId)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mOnRelativeListener?.delRelativeSuccess(result = it)
            }, { error ->
                if (error is NoNetworkException) {
                    mOnRelativeListener?.delRelativeFailed(message = "似乎已断开与互联网的连接。")
                } else {
                    mOnRelativeListener?.delRelativeFailed(message = error.message)
                }
            })
    }
}
