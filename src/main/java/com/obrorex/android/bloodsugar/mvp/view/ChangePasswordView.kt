/*
 * Success carries a ChangePasswordEntity and failure a nullable message; both method names start
 * uppercase.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.ChangePasswordEntity

interface ChangePasswordView {
    fun ChangePasswordViewSuccess(result: ChangePasswordEntity)

    fun ChangePasswordViewFailed(message: String?)
}
