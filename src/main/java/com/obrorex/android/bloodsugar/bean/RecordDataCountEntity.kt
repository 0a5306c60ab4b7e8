/*
 * Wraps a result with message, code and per-record-type counts in data.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * 获取记录数据返回结果
 */
class RecordDataCountEntity {
    var message: String? = null
    /**
     * Stays -1 until a value is assigned.
     */
    var code: Int? = -1
    var data: ArrayList<RecordDataCountBean>? = null

    class RecordDataCountBean{
        //记录Id
        var recordType: String? = null
        //Id对应的下属记录总数
        var count: Int? = -1


    }
}
