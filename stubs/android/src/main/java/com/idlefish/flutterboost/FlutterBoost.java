// Stand-in for FlutterBoost (com.idlefish.flutterboost): knows the Flutter container activity on top, and keeps
// the app's delegate from setup, to which it hands the native routes its containers' pages push.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private Activity current;
    private FlutterBoostDelegate delegate;

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /** There is no engine to start: only the delegate is kept, and the callback is never called. */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
    }

    /** The delegate given to setup, or null. */
    public FlutterBoostDelegate getDelegate() {
        return delegate;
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
