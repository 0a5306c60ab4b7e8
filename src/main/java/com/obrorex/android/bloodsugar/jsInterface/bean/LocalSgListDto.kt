package com.obrorex.android.bloodsugar.jsInterface.bean

import com.obrorex.android.bloodsugar.db.bean.Sg

/**
 * Response envelope for one page of locally stored readings.
 */
class LocalSgListDto {
    var code = 0
    var message = ""
    var data = Data()

    class Data {
        var records: List<Sg>? = null
    }
}
