/*
 * Loads the department list: department() hands the request to a DepartmentModelImpl with this
 * presenter as listener, and the model's success or failure callback is forwarded unchanged to the
 * DepartmentView given at construction.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.DepartmentEntity
import com.obrorex.android.bloodsugar.mvp.model.DepartmentModel
import com.obrorex.android.bloodsugar.mvp.model.DepartmentModelImpl
import com.obrorex.android.bloodsugar.mvp.view.DepartmentView

import java.util.ArrayList

/**
 * 接收 Department 的回调结果 并将其发送至 View
 */
class DepartmentPresenterImpl(val departmentView: DepartmentView): DepartmentPresenter, DepartmentPresenter.onDepartmentListener {
    val departmentModel: DepartmentModel = DepartmentModelImpl()
    override fun department() {
        // Passing this makes the model report back through loadDepartmentSuccess or
        // loadDepartmentFailed below.
        departmentModel.loadDepartment(this)
    }

    override fun loadDepartmentSuccess(result: ArrayList<DepartmentEntity>) {
        departmentView.departmentViewSuccess(result)
    }

    override fun loadDepartmentFailed(message: String?) {
        departmentView.departmentViewFailed(message)
    }
}
