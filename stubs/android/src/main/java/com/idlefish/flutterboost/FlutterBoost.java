// Stand-in for FlutterBoost (com.idlefish.flutterboost): knows the Flutter container activity on top.
package com.idlefish.flutterboost;

import android.app.Activity;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private Activity current;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /** The last resumed FlutterBoostActivity still alive, or null. */
    public Activity currentActivity() {
        return current;
    }

    /** Called by the container activities as they resume and are destroyed. */
    public void setCurrentActivity(Activity activity) {
        current = activity;
    }
}
