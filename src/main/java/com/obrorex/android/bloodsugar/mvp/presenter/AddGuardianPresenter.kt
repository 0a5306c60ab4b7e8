/*
 * Contract for adding a guardian from a GuarDianEntity. Success returns a PatientEntity, and
 * failure returns a possibly null message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.GuarDianEntity
import com.obrorex.android.bloodsugar.bean.PatientEntity

interface AddGuardianPresenter {
    fun addGuardian(accessToken: String,entity: GuarDianEntity)
    interface onAddGuardianListener {
        fun addGuardianSuccess(result: PatientEntity)
        fun addGuardianFailed(message: String?)
    }
}
