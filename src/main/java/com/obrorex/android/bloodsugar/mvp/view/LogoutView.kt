/*
 * Two pairs: logout reports a CommNoDataEntity or a nullable message, while unregister success
 * takes no argument and its failure a non-null String.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface LogoutView {
    fun logoutViewSuccess(result: CommNoDataEntity)

    fun logoutViewFailed(message: String?)

    fun unregisterViewSuccess()

    fun unregisterViewFailed(message: String)
}
