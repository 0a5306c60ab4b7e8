/*
 * Wraps a single mutable patientId as a data class.
 */
package com.obrorex.android.bloodsugar.bean

data class UserIdDto(
    var patientId: Int
)
