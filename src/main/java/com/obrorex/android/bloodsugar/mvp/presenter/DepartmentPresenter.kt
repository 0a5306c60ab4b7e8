/*
 * Declares a department list request with no parameters, whose success callback delivers a
 * java.util.ArrayList of DepartmentEntity or a failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.DepartmentEntity

import java.util.ArrayList

interface DepartmentPresenter {

    fun department()
    interface onDepartmentListener {
        fun loadDepartmentSuccess(result: ArrayList<DepartmentEntity>)
        fun loadDepartmentFailed(message: String?)
    }
}
