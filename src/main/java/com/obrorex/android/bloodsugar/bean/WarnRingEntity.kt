/*
 * Holds a ring's title and ring name, plus a state flag that defaults to false.
 */
package com.obrorex.android.bloodsugar.bean

data class WarnRingEntity(
    var title: String,
    var ringName: String,
    var state: Boolean = false
)
