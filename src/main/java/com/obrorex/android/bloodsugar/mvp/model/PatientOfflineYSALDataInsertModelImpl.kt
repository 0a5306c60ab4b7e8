/*
 * Posts one event record to the server, as an insert or as an update, and passes the response or
 * the failure message to the listener supplied with that call. The access token comes from shared
 * preferences on every call, the request runs on the IO scheduler and the callbacks run on the
 * Android main thread.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.db.bean.YSRLEvent
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PatientOfflineYSALDataInsertModelImpl : PatientOfflineDataInsertModel<YSRLEvent> {

    override fun insertPatientOfflineData(data: YSRLEvent, mListener: PatientOfflineDataInsertModel.onInsertPatientDataListener) {

        // Taken from preferences per call instead of at construction, so a refreshed token is used
        // straight away.
        val accessToken = SharePreferUtil.getStringN("accessToken", "")
        // Results come back on the main thread; errors reach the listener only as their message,
        // which can be null.
        RetrofitUtils
                .getRetrofitService()
                .insertPatientOfflineYSRLData(accessToken, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mListener.onSuccess(response)
                }, { e ->
                    mListener.onFailed(e.message)
                })

    }

    /**
     * Mirrors the insert method and only swaps in the update endpoint, so success and failure
     * reach the listener in the same way.
     */
    override fun updataPatientOfflineData(data: YSRLEvent, mListener: PatientOfflineDataInsertModel.onInsertPatientDataListener) {

        val accessToken = SharePreferUtil.getStringN("accessToken", "")
        RetrofitUtils
                .getRetrofitService()
                .updatePatientOfflineYSRLData(accessToken, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mListener.onSuccess(response)
                }, { e ->
                    mListener.onFailed(e.message)
                })

    }

}
