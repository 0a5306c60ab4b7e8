/*
 * Holds one mutable total count, carried as the data of WearMonitorEntity.
 */
package com.obrorex.android.bloodsugar.bean

data class WearMonitorItemEntity(
    var total: Int
)
