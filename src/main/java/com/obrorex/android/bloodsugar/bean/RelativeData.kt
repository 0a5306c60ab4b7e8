/*
 * A list of Relative records plus a total; both are nullable.
 */
package com.obrorex.android.bloodsugar.bean

data class RelativeData (
        var records: List<Relative>? = null,
        var total: Int? = null
)
