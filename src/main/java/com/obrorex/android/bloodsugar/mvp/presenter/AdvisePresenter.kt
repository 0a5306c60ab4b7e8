/*
 * Declares a per-patient advice request and callbacks carrying a text result or a failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

interface AdvisePresenter {

    fun advise(accessToken: String, patientId: Int)

    interface onAdviseListener {
        fun adviseSuccess(result: String)
        fun adviseFailed(message: String?)
    }
}
