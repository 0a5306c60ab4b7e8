/*
 * Collects the access token, patient id, device MAC and serial, turns the wear code into a start
 * time and sends them through a presenter created on first use. The presenter answers through the
 * two StartWearingView methods, which pass the outcome to the registered callback. If setCallback
 * has not been called before the answer arrives, the result is dropped, because both handlers do
 * nothing with a null callback.
 */
package com.obrorex.android.bloodsugar.activity.monitor

import android.app.Activity

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.mvp.presenter.StartWearingPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.StartWearingPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.StartWearingView
import com.obrorex.android.bloodsugar.utils.DateUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.SharePreferUtil

/**
 * Reports the start of a wear to the server for WearActivity. The wear code (the start time in ms)
 * is the wear's eachMark. WearActivity stores the Wear row, the SP wear status and sends the BLE
 * new-work command once onAssistCbWearSuccess arrives.
 */
class WearActivityAssist : StartWearingView {

    private val TAG = "WearActivityAssist"

    private var mActivity: Activity? = null
    private var mCallback: WearActivityAssistCallback? = null
    private var startWearingPresenter: StartWearingPresenter? = null

    fun init(activity: Activity) {
        mActivity = activity
    }

    fun setCallback(callback: WearActivityAssistCallback) {
        mCallback = callback
    }

    fun startWear(wearCode: Long) {
        val accessToken = SharePreferUtil.getString("accessToken", "")!!
        val patientId = SharePreferUtil.getInt("patientId", 0)
        // MyApplication.mac takes precedence, and the stored device_mac is used only when it is
        // null.
        val mac = MyApplication.mac ?: SharePreferUtil.getString("device_mac", "")!!
        val sn = SharePreferUtil.getString("device_sn", "")!!
        val startTime = DateUtils.getTimeByMillis(wearCode)
        LogUtil.i(TAG, "开始佩戴请求: mac=$mac, sn=$sn, eachMark=$wearCode, startTime=$startTime")
        // Created once on first use and reused for later calls.
        if (startWearingPresenter == null) {
            startWearingPresenter = StartWearingPresenterImpl(this)
        }
        // The wear code is sent twice: as eachMark in decimal-string form and, converted, as
        // startTime.
        startWearingPresenter!!.startWearing(accessToken, mac, sn, wearCode.toString(), patientId, startTime)
    }

    override fun StartWearingViewSuccess(result: CommNoDataEntity) {
        // Any non-zero code counts as failure and passes the server's message on.
        if (result.code == 0) {
            mCallback?.onAssistCbWearSuccess()
        } else {
            mCallback?.onAssistCbWearFailed(result.message)
        }
    }

    override fun StartWearingViewFailed(message: String?) {
        // A null message becomes an empty string, because the callback takes a non-null String.
        mCallback?.onAssistCbWearFailed(message ?: "")
    }
}
