/*
 * Holds one patient record to submit: type, optional low and main values, images and remark, plus
 * optional height and weight.
 */
package com.obrorex.android.bloodsugar.bean

data class AddPatientRecordDataDto(
    var patientId: Int,
    var recordType: String,
    var recordLowValue: String?,//低值(最小血压、体质指数、性能力...)
    var recordValue: String?,
    var imgList: List<ImageUrlBean>?,
    var remark: String?,
    //儿童类型 可能需要的字段-------------------------start
    var height: Float?,
    var weight: Float?,
    //儿童类型 可能需要的字段-------------------------end
)
