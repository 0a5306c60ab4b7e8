package com.obrorex.android.bloodsugar.activity.monitor

/**
 * Result of WearActivityAssist.startWear, delivered on the main thread.
 */
interface WearActivityAssistCallback {
    fun onAssistCbWearSuccess()

    fun onAssistCbWearFailed(errMsg: String)
}
