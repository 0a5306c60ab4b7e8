// Stand-in for FlutterBoost's (com.idlefish.flutterboost) FlutterBoostActivity: the container for
// one route. Without a Flutter engine it shows the route and its parameters (see FlutterActivity);
// the intent is built by CachedEngineIntentBuilder. Must be declared in the app manifest.
package com.idlefish.flutterboost.containers;

import android.content.Context;
import android.content.Intent;

import com.idlefish.flutterboost.FlutterBoost;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

/**
 * No cached engine is attached here. FlutterBoost's container renders the route's Flutter page on
 * the engine named by the cached_engine_id extra; here the engine id and background mode built
 * below are only carried as extras.
 */
public class FlutterBoostActivity extends FlutterActivity {
    @Override
    protected void onResume() {
        super.onResume();
        FlutterBoost.instance().setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (FlutterBoost.instance().currentActivity() == this) FlutterBoost.instance().setCurrentActivity(null);
    }

    /** What the route's page does to push a native route (a command to the app): FlutterBoost hands it to its delegate. */
    public void pushNativeRoute(String pageName, Map<String, Object> arguments) {
        FlutterBoost.instance().getDelegate().pushNativeRoute(pageName, arguments);
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private final String engineId;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private boolean destroyEngineWithActivity;
        private String url;
        private HashMap<String, Object> urlParams;
        private String uniqueId;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass, String engineId) {
            this.activityClass = activityClass;
            this.engineId = engineId;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode mode) {
            this.backgroundMode = mode;
            return this;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroy) {
            this.destroyEngineWithActivity = destroy;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.urlParams = params == null ? null : new HashMap<>(params);
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra("cached_engine_id", engineId)
                    .putExtra("destroy_engine_with_activity", destroyEngineWithActivity)
                    .putExtra("background_mode", backgroundMode.name())
                    .putExtra("url", url)
                    .putExtra("url_param", urlParams)
                    .putExtra("unique_id", uniqueId);
        }
    }
}
