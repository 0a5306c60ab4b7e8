/*
 * Response wrapper for an analysis result: a numeric code and message with an optional Data block
 * whose fields are all nullable, so any part missing from the payload stays null.
 */
package com.obrorex.android.bloodsugar.jsInterface.bean

import com.pelnefen.glusdk.algorithm.AverageResult
import com.pelnefen.glusdk.algorithm.StatisticDataResult

class AnalysisResDataDto {

    var code = 0
    var message = ""

    var data: Data? = null

    class Data {
        var trend: Double? = null
        var averageResult: AverageResult? = null
        var statisticDataResult: StatisticDataResult? = null
        var deviceId: String? = null
        var patientType: Int? = null
        var attributeMap: Map<String, String>? = null
        var columnChartResDto: ColumnChartResDto? = null
    }
}
