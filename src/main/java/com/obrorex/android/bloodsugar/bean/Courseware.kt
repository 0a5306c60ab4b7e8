/*
 * Describes one courseware item by title, type, source address, integer counters and flags, and
 * always requires a CoursewareContent.
 */
package com.obrorex.android.bloodsugar.bean

data class Courseware(
        val coursewareId: Int,
        val coursewareTitle: String,
        val coursewareType: Int,
        val sourcesAddress: String,
        val contentBrief: String,
        val browse: Int,
        val isActive: Boolean,
        val isDeleted: Boolean,
        val createdTime: String,
        val titleImage: String,
        val sortId: Int,
        val coursewareContent: CoursewareContent
)
