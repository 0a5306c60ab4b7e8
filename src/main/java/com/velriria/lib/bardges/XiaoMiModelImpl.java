/*
 * Sets the icon badge count as a side effect and returns the given notification unchanged. It
 * first uses reflection, loading a platform class by name and writing its messageCount field; if
 * any step throws, it falls back to a broadcast that names the app's package and a .MainActivity
 * component and carries the count as text.
 */
package com.velriria.lib.bardges;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;

public class XiaoMiModelImpl implements IconBadgeNumModel {

    private static final String NOTIFICATION_ERROR = "Xiaomi phones must send notification";

    @Override
    public Notification setIconBadgeNum(Application application, Notification notification, int iconBadgeNum) throws Exception {
        setXiaoMiBadge(application, iconBadgeNum);
        return notification;
    }

    private void setXiaoMiBadge(Context context, int count) {
        try {
            Object miuiNotification = Class.forName("android.app.MiuiNotification").newInstance();
            Field field = miuiNotification.getClass().getDeclaredField("messageCount");
            // Lets the write reach the field even if the field is not public.
            field.setAccessible(true);
            field.set(miuiNotification, count);
        } catch (Exception e) {
            e.printStackTrace();
            // 反射失败时改用广播设置角标
            Intent localIntent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
            // The component is the package name plus a fixed "/.MainActivity" suffix, so it names
            // that activity whatever the app's real entry point is.
            localIntent.putExtra("android.intent.extra.update_application_component_name", context.getPackageName() + "/.MainActivity");
            // Zero is sent as empty text instead of "0"; a count of 3 is sent as "3".
            localIntent.putExtra("android.intent.extra.update_application_message_text", count == 0 ? "" : String.valueOf(count));
            context.sendBroadcast(localIntent);
        }
    }
}
