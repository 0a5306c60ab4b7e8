/*
 * Wraps one GluEvent as data, alongside a message and a numeric code.
 */
package com.obrorex.android.bloodsugar.bean

data class AddEventEntity(
    var message: String,
    var code: Int,
    var data: GluEvent
)
