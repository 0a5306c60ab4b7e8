/*
 * Groups one date's intake value with its images; list elements are nullable.
 */
package com.obrorex.android.bloodsugar.bean

data class PatientYsrlListVo (
        //日期
        var dataDate: String,
        //摄入热量
        var ysrl: String,
        var jclb: String,
        //图片（如果没有填空）
        var imgList: List<OfflinedatedataImgVoOfflinedatedataImgVo?>
)
