/*
 * Success delivers a WaringRecords object; failure delivers a message that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.WaringRecords

interface WaringRecordsView {

    fun waringRecordsViewSuccess(result: WaringRecords)

    fun waringRecordsViewFailed(message: String?)
}
