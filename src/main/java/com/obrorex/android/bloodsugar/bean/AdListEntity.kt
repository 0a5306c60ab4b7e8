/*
 * Response envelope whose code and message wrap a list of AdEntity records.
 */
package com.obrorex.android.bloodsugar.bean

data class AdListEntity(
    val code: Int,
    val message: String,
    val `data`: List<AdEntity>
)
