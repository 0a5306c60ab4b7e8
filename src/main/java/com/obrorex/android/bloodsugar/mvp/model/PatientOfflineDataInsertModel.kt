/*
 * Inserts or updates an offline data item of type T, reporting a typed Response or a failure
 * message to the listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.Response

interface PatientOfflineDataInsertModel<T>
{
    fun insertPatientOfflineData(data: T, listener: onInsertPatientDataListener)
    fun updataPatientOfflineData(data: T, listener: onInsertPatientDataListener)
    interface onInsertPatientDataListener
    {
        fun <T> onSuccess(result: Response<T>)
        fun onFailed(message: String?)
    }
}
