// Stand-in for HMS Push's (com.huawei.hms:push) HmsMessaging: the automatic-token switch, kept in
// SharedPreferences.
package com.huawei.hms.push;

import android.content.Context;
import android.content.SharedPreferences;

public class HmsMessaging {
    private final SharedPreferences prefs;

    private HmsMessaging(Context context) {
        prefs = context.getSharedPreferences("hms_push_standin", Context.MODE_PRIVATE);
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    public boolean isAutoInitEnabled() {
        return prefs.getBoolean("auto_init", false);
    }

    /**
     * This only stores the flag; unlike HMS, turning it on starts no token request.
     */
    public void setAutoInitEnabled(boolean enable) {
        prefs.edit().putBoolean("auto_init", enable).apply();
    }
}
