/*
 * Holds four read-only paging numbers; the data class supplies equals and copy.
 */
package com.obrorex.android.bloodsugar.bean

data class Pagination(
    val pageNumber: Int,
    val pageSize: Int,
    val totalItem: Int, val totalPage: Int
)
