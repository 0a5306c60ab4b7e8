/*
 * Response wrapper whose optional list pairs each date string with that day's chart data.
 */
package com.obrorex.android.bloodsugar.jsInterface.bean

class DayTuPuDto {
    var code = 0
    var message = ""
    var data: List<DayTuPuItem>? = null

    class DayTuPuItem {
        var sgDate: String? = null
        var chartDataObject: TuPuSgDto? = null
    }
}
