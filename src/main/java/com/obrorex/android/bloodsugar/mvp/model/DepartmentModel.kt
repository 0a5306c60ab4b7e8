/*
 * Declares loading the department list, with the result reported to the given listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.DepartmentPresenter

interface DepartmentModel {

    fun loadDepartment(onDepartmentListener: DepartmentPresenter.onDepartmentListener)
}
