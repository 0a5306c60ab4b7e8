/*
 * Carries one non-null, mutable image URL string in a data class.
 */
package com.obrorex.android.bloodsugar.bean

data class OfflinedatedataImgVoOfflinedatedataImgVo(
    var imgUrl: String
)
