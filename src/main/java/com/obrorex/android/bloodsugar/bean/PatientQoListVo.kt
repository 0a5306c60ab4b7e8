/*
 * Pairs a date and qo value with a mutable list of images.
 */
package com.obrorex.android.bloodsugar.bean

data class PatientQoListVo(
    var dataDate: String,
    var qo: String,
    var imgList: MutableList<OfflinedatedataImgVoOfflinedatedataImgVo>
)
