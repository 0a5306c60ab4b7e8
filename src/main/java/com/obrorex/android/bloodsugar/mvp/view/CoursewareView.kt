/*
 * Success delivers a CoursewareEntity; failure delivers a message that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.CoursewareEntity

interface CoursewareView {
    fun coursewareViewSuccess(result: CoursewareEntity)

    fun coursewareViewFailed(message: String?)
}
