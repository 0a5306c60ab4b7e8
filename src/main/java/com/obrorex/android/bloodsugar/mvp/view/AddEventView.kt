/*
 * Success returns an AddEventEntity to the implementer; failure gives a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.AddEventEntity

interface AddEventView {
    fun addEventViewSuccess(result: AddEventEntity)

    fun addEventViewFailed(message: String?)
}
