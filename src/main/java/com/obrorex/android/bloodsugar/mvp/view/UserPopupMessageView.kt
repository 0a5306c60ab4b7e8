/*
 * Success hands over a UserPopupMessageEntity and failure a nullable message; both names spell
 * Mesaage as shown.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.UserPopupMessageEntity

interface UserPopupMessageView {

    fun getUserPopupMesaageViewSuccess(result: UserPopupMessageEntity)

    fun  getUserPopupMesaageViewFailed(message: String?)
}
