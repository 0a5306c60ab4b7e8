/*
 * Contract for the getOtherWearing lookup, keyed by deviceSn and notPatientId, reporting through
 * the presenter's listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.WearingMonitorPresenter.onGetOtherWearingListener

interface WearingMonitorModel {

    fun getOtherWearing(onGetOtherWearingListener: onGetOtherWearingListener, accessToken: String, notPatientId: Int, deviceSn: String)
}
