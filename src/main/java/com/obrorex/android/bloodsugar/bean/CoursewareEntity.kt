package com.obrorex.android.bloodsugar.bean

import java.util.ArrayList

/**
 * Pairs a Pagination value with a mutable list of Courseware items.
 */
data class CoursewareEntity(
        val pagination: Pagination,
        val coursewares: ArrayList<Courseware>
)
