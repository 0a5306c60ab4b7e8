/*
 * Sends a new patient record to the server and passes the outcome to a presenter callback: the
 * arguments become one request body, the call runs off the main thread, and the reply or an error
 * message reaches the stored listener on the main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.AddPatientRecordDataDto
import com.obrorex.android.bloodsugar.bean.ImageUrlBean
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.AddRecordDataPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddRecordDataModelImpl : AddRecordDataModel {

    /**
     * Kept from the first call and never replaced, so later requests keep reporting to that first
     * listener.
     */
    var mOnAddRecordDataListener: AddRecordDataPresenter.onAddRecordDataListener? = null

    override fun addRecordData(onAddRecordDataListener: AddRecordDataPresenter.onAddRecordDataListener, accessToken: String,
                               patientId: Int, recordType: String, recordLowValue: String?, recordValue: String?,
                               imgList: List<ImageUrlBean>?, remark: String?, height: Float?, weight: Float?) {
        if (mOnAddRecordDataListener == null) {
            mOnAddRecordDataListener = onAddRecordDataListener
        }

        val addPatientRecordDataDto = AddPatientRecordDataDto(patientId, recordType, recordLowValue, recordValue, imgList, remark, height, weight)
        // Network work runs on the IO scheduler, and both callbacks run on the Android main
        // thread.
        RetrofitUtils.getRetrofitService().addPatientRecordData(accessToken, addPatientRecordDataDto).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe({
                    baseData ->
                    mOnAddRecordDataListener?.addRecordDataSuccess(baseData)
                }, {
                    e: Throwable ->
                    if (e is NoNetworkException) {
                        mOnAddRecordDataListener?.addRecordDataFailed("似乎已断开与互联网的连接。")
                    } else {
                        mOnAddRecordDataListener?.addRecordDataFailed(e.message)
                    }
                })
    }
}
