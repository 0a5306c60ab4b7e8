/*
 * Settings bundle handed to IBtSdkMain.init: context, license and device codes, log switch and UI
 * callback listener.
 */
package com.pelnefen.glusdk;

import android.content.Context;

public class BtSdkInitData
{
    /**SDK上下文*/
    public Context context;
    /**License码*/
    public String licenseCode;
    /**设备码*/
    public String deviceCode;
    /**是否开启日志打印*/
    public boolean isOpenLog;
    /**与UI层交互使用的回调接口*/
    public IBtSdkMainListener listener;

}
