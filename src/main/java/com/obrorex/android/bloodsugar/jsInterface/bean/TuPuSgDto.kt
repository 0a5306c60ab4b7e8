/*
 * Chart data with an optional maximum and a list of time and value points; the list starts empty,
 * not null.
 */
package com.obrorex.android.bloodsugar.jsInterface.bean

class TuPuSgDto {
    var maxSg: Float? = null
    var chartDataList: List<NowTuPuSg>? = emptyList()

    class NowTuPuSg {
        var time: String? = null
        var tem: Float? = null
    }
}
