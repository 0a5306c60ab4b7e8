/*
 * Forwards paged courseware requests to its own CoursewareModelImpl, registering itself as the
 * listener. It hands the CoursewareEntity or the failure message to CoursewareView.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CoursewareEntity
import com.obrorex.android.bloodsugar.mvp.model.CoursewareModel
import com.obrorex.android.bloodsugar.mvp.model.CoursewareModelImpl
import com.obrorex.android.bloodsugar.mvp.view.CoursewareView

class CoursewarePresenterImpl(val coursewareView: CoursewareView) : CoursewarePresenter, CoursewarePresenter.onCoursewareListener {
    val coursewareModel: CoursewareModel
    init {
        coursewareModel = CoursewareModelImpl()
    }

    /**
     * Page number and size pass through unchecked, so zero or negative values reach the model as
     * given.
     */
    override fun courseware(accessToken: String, pageNumber: Int, pageSize: Int) {
        coursewareModel.courseware(this, accessToken, pageNumber, pageSize)
    }

    override fun loadCoursewareSuccess(result: CoursewareEntity) {
        coursewareView.coursewareViewSuccess(result)
    }

    override fun loadCoursewareFailed(message: String?) {
        coursewareView.coursewareViewFailed(message)
    }
}
