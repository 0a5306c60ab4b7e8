package com.obrorex.android.bloodsugar.bean

/**
 * isSuccess is an Int flag rather than a Boolean, and time stays text.
 */
data class BluetoothData(
    val time: String, // 时间
    val data: String, // 数据
    val currentValue: Int, // 当前值
    val packetNumber: Int, // 数据包的包号
    val isSuccess: Int // 接收测量值成功或者失败
)
