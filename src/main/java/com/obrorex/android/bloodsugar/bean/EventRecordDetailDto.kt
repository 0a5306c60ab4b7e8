/*
 * Paged event-record query; eachMark defaults to the saved wearFlat long, with fallback 0, as
 * text.
 */
package com.obrorex.android.bloodsugar.bean

import com.obrorex.android.bloodsugar.utils.SharePreferUtil

data class EventRecordDetailDto(
    var patientId: Int,
    var page: Int,
    var pageSize: Int,
    var bloodCbStatus: String?,
    //检测类别
    var jclb: String?,
    //监测事件标识，默认取本地保存的 wearFlat
    var eachMark: String = SharePreferUtil.getLong("wearFlat", 0).toString(),
)
