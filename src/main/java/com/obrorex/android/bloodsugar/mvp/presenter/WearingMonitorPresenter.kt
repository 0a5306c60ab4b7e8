/*
 * Declares the getOtherWearing request, taking an access token, notPatientId and deviceSn, and the
 * listener that receives a WearMonitorEntity or a nullable failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.WearMonitorEntity

interface WearingMonitorPresenter {
    fun getOtherWearing(accessToken: String, notPatientId: Int, deviceSn: String)


    interface onGetOtherWearingListener {

        fun getOtherWearingSuccess(result: WearMonitorEntity)

        fun getOtherWearingFailed( message:String?)
    }

}
