/*
 * Success delivers a plain String result; failure delivers a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.view

interface AdviseView {

    fun adviseViewSuccess(result: String)

    fun adviseViewFailed(message: String?)
}
