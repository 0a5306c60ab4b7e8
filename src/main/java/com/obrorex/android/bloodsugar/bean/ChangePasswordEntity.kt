/*
 * Pairs a read-only message with an Int code, and neither has a default.
 */
package com.obrorex.android.bloodsugar.bean

data class ChangePasswordEntity(
    val message: String,
    val code: Int
)
