/*
 * Wraps a single non-null image URL string in a mutable field.
 */
package com.obrorex.android.bloodsugar.bean

data class ImageUrlBean(
    var imgUrl: String
)
