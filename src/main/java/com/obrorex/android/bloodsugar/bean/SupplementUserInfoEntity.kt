/*
 * Immutable pair of a text message and an integer code, compared by value.
 */
package com.obrorex.android.bloodsugar.bean

data class SupplementUserInfoEntity(
        val message: String,
        val code: Int
)
