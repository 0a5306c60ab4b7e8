/*
 * Success passes a CommNoDataEntity and failure a nullable message; both method names begin
 * uppercase.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface AddRecordDataView {
    fun AddRecordDataSuccess(result: CommNoDataEntity)

    fun AddRecordDataFailed(message: String?)
}
