/*
 * Contract for applying an app icon badge count through a Notification; implementations may throw.
 */
package com.velriria.lib.bardges;

import android.app.Application;
import android.app.Notification;

public interface IconBadgeNumModel {
    public Notification setIconBadgeNum(Application application, Notification notification, int iconBadgeNum) throws Exception;
}
