/*
 * Integer result codes delivered to IBtSdkMainListener.onBleConnect and onIotSrvConnect to report
 * how a connection attempt or disconnect ended.
 */
package com.pelnefen.glusdk;

public class DevConnRetCode
{
    public static final int success = 0;
    /**设备已断开*/
    public static final int devDisconnect = 1;
    /**无效的设备码*/
    public static final int devInvalid = 2;
    /**蓝牙服务未开启*/
    public static final int serviceFail = 3;
    /**超时*/
    public static final int timeout = 4;
    /**调用Close*/
    public static final int closeOk = 5;
}
