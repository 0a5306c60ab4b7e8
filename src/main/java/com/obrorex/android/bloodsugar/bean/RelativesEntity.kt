/*
 * Holds a server reply's message and code, with its RelativeData payload defaulting to null when
 * absent.
 */
package com.obrorex.android.bloodsugar.bean

data class RelativesEntity(
    var message:String,
    var code:Int,
    var data: RelativeData? = null
)
