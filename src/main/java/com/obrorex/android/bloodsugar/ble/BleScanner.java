package com.obrorex.android.bloodsugar.ble;

/**
 * 蓝牙扫描类
 */
public class BleScanner {
}
