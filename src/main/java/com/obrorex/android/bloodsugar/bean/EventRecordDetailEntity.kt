/*
 * Paged event-record response: data holds total, size and a records list, each record a glucose
 * reading with images.
 */
package com.obrorex.android.bloodsugar.bean

class EventRecordDetailEntity {
    var message: String? = null
    var code: Int? = null
    var data: EventRecordBean? = null

    class EventRecordBean {
        var total: Int? = null
        var size: Int? = null
        var records: List<EventRecordListBean>? = null
    }

    /**
     * Fields given an empty-string or false default start non-null; the rest start null.
     */
    class EventRecordListBean {
        var imgList: List<ImageUrlBean>? = null
        var bloodCbStatus: String? = null
        var ysrl: String? = ""
        var dl: Boolean? = false
        var dlType: String? = ""
        var dlTimeLength: String? = ""
        var dataDate: String? = null//数据日期
        var qo: String? = ""
        var jclb: String? = ""//检测类别
        var bloodCbValue: Float? = null//血糖值
        var patientBloodOfflineDateData: Int? = null
    }
}
