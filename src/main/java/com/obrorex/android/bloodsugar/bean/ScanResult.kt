package com.obrorex.android.bloodsugar.bean

import android.bluetooth.BluetoothDevice

/**
 * 扫描设备的bean.
 */
data class ScanResult(val mDevice: BluetoothDevice, val mRssi: Int, val mScanRecord: ByteArray, val mTimestampNanos: Long)
