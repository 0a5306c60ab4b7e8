/*
 * Holds a package number, values and raw txValue bytes; only the two _before fields can be
 * reassigned.
 */
package com.obrorex.android.bloodsugar.bean

data class BleSgData(
    val packageNum: Int,
    val currentValue: Int,
    var fixI_before: Int,
    var bgCoefficient_before: Float,
    val emitterPower: Float,
    val txValue: ByteArray
)
