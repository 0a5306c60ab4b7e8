/*
 * Fetches waring records for a patient id through the Retrofit service on an IO thread, then
 * delivers the records or the error message to the presenter's listener on the Android main
 * thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.WaringRecordsPresenter.onWaringRecordsListener
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WaringRecordsModelImpl : WaringRecordsModel {

    var mOnWaringRecordsPresenter : onWaringRecordsListener? = null

    override fun waringRecords(onWaringRecordsListener: onWaringRecordsListener, accessToken: String, patientId: Int) {
        // The field is set only while empty, so the first listener given also receives the
        // callbacks of every later request.
        if (mOnWaringRecordsPresenter == null){
            mOnWaringRecordsPresenter = onWaringRecordsListener
        }
        RetrofitUtils.getRetrofitService().waringRecords(accessToken, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({records ->
                    mOnWaringRecordsPresenter?.waringRecordsSuccess(records)
                },{e->
                    mOnWaringRecordsPresenter?.waringRecordsFailed(e.message)
                })
    }
}
