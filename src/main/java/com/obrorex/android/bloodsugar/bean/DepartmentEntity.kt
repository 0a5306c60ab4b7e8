/*
 * Immutable data holder for one department's id, name, level and parent value.
 */
package com.obrorex.android.bloodsugar.bean

data class DepartmentEntity(val departmentId: Int, val departmentName: String, val level: Int, val parent: Int)
