package com.obrorex.android.bloodsugar.bean

/**
 * One life-style choice on the third registration page.
 */
data class RegistThreeEntity(val title: String, val content: String)
