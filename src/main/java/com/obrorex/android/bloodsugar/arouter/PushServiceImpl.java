/*
 * Starts JPush from the InitService init method. It disables JCore wake-up, turns debug logging
 * off, initializes JPush, then logs the registration ID.
 */
package com.obrorex.android.bloodsugar.arouter;

import android.content.Context;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.JPushInterface;

import com.obrorex.android.bloodsugar.utils.LogUtil;

public class PushServiceImpl implements InitService {
    private static final String TAG = "PushServiceImpl";

    @Override
    public void init(Context context) {
        LogUtil.i(TAG, "PushServiceImpl init");
        JCoreInterface.setWakeEnable(context, false);
        JPushInterface.setDebugMode(false);    // 关闭调试日志
        JPushInterface.init(context);

        LogUtil.e(TAG, "【初始化push】 registrationID = " + JPushInterface.getRegistrationID(context));

    }

}
