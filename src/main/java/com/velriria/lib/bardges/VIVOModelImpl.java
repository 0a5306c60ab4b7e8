/*
 * Badge implementation with no support: every call throws an Exception with a fixed message, so
 * callers must catch it.
 */
package com.velriria.lib.bardges;

import android.app.Application;
import android.app.Notification;

public class VIVOModelImpl implements IconBadgeNumModel {

    private static final String NOTIFICATION_ERROR="not support : vivo";

    @Override
    public Notification setIconBadgeNum(Application application, Notification notification, int iconBadgeNum) throws Exception {
        throw new Exception(NOTIFICATION_ERROR);
    }
}
