/*
 * Wraps a response carrying a message, a numeric code and a Data2 payload.
 */
package com.obrorex.android.bloodsugar.bean

data class LoadConstitutionEntity(
    val message: String,
    val code: Int,
    val data: Data2
)
