/*
 * Response wrapper whose optional Data pairs a wear record with an Sg record; either may be null.
 */
package com.obrorex.android.bloodsugar.jsInterface.bean

import com.obrorex.android.bloodsugar.db.bean.Sg
import com.obrorex.android.bloodsugar.db.bean.Wear

class GetLastWearingSgEntity {
    var code: Int = 0
    var message = ""

    var data: Data? = null

    class Data {
        var wearingData: Wear? = null
        var sgData: Sg? = null
    }
}
