/*
 * Success receives a java.util.ArrayList of DepartmentEntity items; failure receives a nullable
 * message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.DepartmentEntity

import java.util.ArrayList

interface DepartmentView {
    fun departmentViewSuccess(result: ArrayList<DepartmentEntity>)

    fun departmentViewFailed(message: String?)
}
