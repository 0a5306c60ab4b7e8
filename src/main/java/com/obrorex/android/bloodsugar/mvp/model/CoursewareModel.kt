/*
 * Declares a paged courseware request, keyed by access token, page number and page size, whose
 * result comes back through the given listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.CoursewarePresenter

interface CoursewareModel {

    fun courseware(onCoursewareListener: CoursewarePresenter.onCoursewareListener,
                  accessToken: String,
                  pageNumber: Int,
                  pageSize: Int)
}
