/*
 * Holds courseware comment text, tied to its Courseware by id and by object.
 */
package com.obrorex.android.bloodsugar.bean

data class CoursewareContent(
        val coursewareContentId: Int,
        val coursewareId: Int,
        val commentsContent: String,
        val courseware: Courseware
)
