/*
 * Holds a numeric code and a message string together with exactly one non-null popup message item.
 */
package com.obrorex.android.bloodsugar.bean

data class UserPopupMessageEntity(
    val code: Int,
    val mes: String,
    val data: UserPopupMessageItemEntity,
)
