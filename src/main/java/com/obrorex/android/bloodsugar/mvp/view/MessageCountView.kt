/*
 * Success hands over a MessageCountEntity; failure a message that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.MessageCountEntity

interface MessageCountView {

    fun messageCountViewSuccess(result: MessageCountEntity)

    fun messageCountViewFailed(message: String?)
}
