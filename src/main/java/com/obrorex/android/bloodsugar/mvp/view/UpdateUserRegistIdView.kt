/*
 * Success carries a CommNoDataEntity and failure a nullable message; both names begin uppercase.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface UpdateUserRegistIdView {
    fun UpdateUserRegistIdSuccess(result: CommNoDataEntity)

    fun UpdateUserRegistIdFailed(message: String?)
}
