/*
 * Response wrapper carrying one chart data object, null when absent.
 */
package com.obrorex.android.bloodsugar.jsInterface.bean

class NowTuPuDto {
    var code = 0
    var message = ""
    var data: TuPuSgDto? = null
}
