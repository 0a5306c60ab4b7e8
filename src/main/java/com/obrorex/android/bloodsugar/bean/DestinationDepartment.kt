/*
 * Holds the same four fields as DepartmentEntity, but as its own type, so instances never equal
 * across the two.
 */
package com.obrorex.android.bloodsugar.bean

data class DestinationDepartment(val departmentId: Int,
                                 val departmentName: String,
                                 val level: Int,
                                 val parent: Int)
