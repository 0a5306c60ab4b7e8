/*
 * Immutable value holding a department's id, name, level and parent id, compared by value.
 */
package com.obrorex.android.bloodsugar.bean

data class SourceDepartment(
    val departmentId: Int,
    val departmentName: String,
    val level: Int,
    val parent: Int
)
