package com.obrorex.android.bloodsugar.bean

/**
 * Every field is required; endTime is sent as a String, not parsed here.
 */
data class EndWearingDto(
    //蓝牙mac终止监测的设备mac地址
    var bluetoothMac: String,
    //String 血糖仪sn/血糖设备sn
    var deviceSn: String,
    //终止监测的监测id
    var eachMark: String,
    //终止监测的患者id
    var patientId: Int,
    //终止时间
    var endTime: String
)
