/*
 * Groups a patient's offline events into four lists, one for each event type from the db bean
 * package.
 */
package com.obrorex.android.bloodsugar.bean

import com.obrorex.android.bloodsugar.db.bean.CbEvent
import com.obrorex.android.bloodsugar.db.bean.DLEvent
import com.obrorex.android.bloodsugar.db.bean.QOEvent
import com.obrorex.android.bloodsugar.db.bean.YSRLEvent

/**
 * Each list is a var, so it can be replaced whole after construction.
 */
data class PatientOfflineDataListVo(
    var cbList: List<CbEvent>,
    var dlList: List<DLEvent>,
    var qoList: List<QOEvent>,
    var ysrlList: List<YSRLEvent>
)
