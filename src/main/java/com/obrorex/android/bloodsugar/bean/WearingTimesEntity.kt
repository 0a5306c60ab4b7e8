/*
 * Defines a response holding a message, a numeric code and a list of Data items.
 */
package com.obrorex.android.bloodsugar.bean

data class WearingTimesEntity(
        val message: String,
        val code: Int,
        val data: ArrayList<Data>
)
