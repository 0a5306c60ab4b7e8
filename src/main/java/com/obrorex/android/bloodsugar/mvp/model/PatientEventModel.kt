/*
 * Declares the call that fetches a patient's offline event list and reports back through the given
 * listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.PatientEventPresenter.onPatientEventListener

interface PatientEventModel
{
    /**
     *  病患离线事件
     * @accessToken 客户端用户密钥
     * @patientId 病患Id
     */
    fun getPatientOfflineDataList(onPatientEventListener: onPatientEventListener, accessToken: String, patientId: Int, eachMark: String)
}
