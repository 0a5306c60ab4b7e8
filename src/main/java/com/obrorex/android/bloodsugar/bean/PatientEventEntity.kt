/*
 * Holds a message, integer code and optional offline data list, defaulting to null.
 */
package com.obrorex.android.bloodsugar.bean

data class PatientEventEntity (
    var message: String,
    var code: Int,
    var data: PatientOfflineDataListVo? = null
)
