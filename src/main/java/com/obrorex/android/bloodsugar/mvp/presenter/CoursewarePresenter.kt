/*
 * Declares a paged courseware request, taking an access token, page number and page size, with
 * callbacks returning a CoursewareEntity or a failure message.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CoursewareEntity

interface CoursewarePresenter {

    fun courseware(accessToken: String, pageNumber: Int, pageSize: Int)
    interface onCoursewareListener {
        fun loadCoursewareSuccess(result: CoursewareEntity)
        fun loadCoursewareFailed(message: String?)
    }
}
