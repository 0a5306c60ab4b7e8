/*
 * Six independent success/failure pairs, one per patient setting: avatar, lifetime remind, diet
 * remind, BloodCbRemind, blood sugar warn and emergency contact. Every success takes a
 * CommNoDataEntity and every failure a nullable message, so only the method invoked tells an
 * implementer which update finished.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface UpdatePatientInfoView {

    fun updateAvatarViewSuccess(result: CommNoDataEntity)

    fun updateAvatarViewFailed(message: String?)

    fun updateLifetimeRemindViewSuccess(result: CommNoDataEntity)

    fun updateLifetimeRemindViewFailed(message: String?)

    fun updateDietRemindViewSuccess(result: CommNoDataEntity)

    fun updateDietRemindViewFailed(message: String?)

    fun updateBloodCbRemindViewSuccess(result: CommNoDataEntity)

    fun updateBloodCbRemindViewFailed(message: String?)

    fun updateBloodSugarWarnViewSuccess(result: CommNoDataEntity)

    fun updateBloodSugarWarnViewFailed(message: String?)

    fun updateEmergencyContactViewSuccess(result: CommNoDataEntity)

    fun updateEmergencyContactViewFailed(message: String?)
}
