/*
 * Unless overridden, endTimeNull is true and paging asks for page 1 with 20 entries per page.
 */
package com.obrorex.android.bloodsugar.bean

data class WearingMonitorDto(
    var notPatientId: Int,
    var deviceSn: String,
    var endTimeNull: Boolean = true,
    var page: Int = 1, // 页
    var pageSize: Int = 20
)
