/*
 * Carries a patient id and an isNotRealTime flag that stays null unless set.
 */
package com.obrorex.android.bloodsugar.bean

data class WearingHourMonitorListDto(
    var patientId: Int,
    var isNotRealTime: Boolean? = null
)
