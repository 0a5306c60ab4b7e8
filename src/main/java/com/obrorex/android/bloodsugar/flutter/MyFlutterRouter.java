/*
 * Static helpers that open pages by route name. Both maps hold only the message-center key.
 * openFlutterPage matches that key exactly and starts MyFlutterActivity on the cached engine with
 * the url and params. openNativePage strips any query string first and starts a default
 * FlutterActivity for a known name. For the two sample prefixes it returns true without starting
 * anything; for every other name it returns false.
 */
package com.obrorex.android.bloodsugar.flutter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.HashMap;
import java.util.Map;

public class MyFlutterRouter {
	public final static String FLUTTER_PAGE_MSG_CENTER = "AT_MessageCenter";

    public final static String FLUTTER_PAGE_URL = "sample://flutterPage";
    public final static String FLUTTER_CUSTOM_VIEW_URL = "sample://FlutterCustomView";
    public final static String NATIVE_PAGE_URL = "sample://nativePage";
    public final static String FLUTTER_FRAGMENT_PAGE_URL = "sample://flutterFragmentPage";

    /**
     * Lookups use only the keys; the values equal the keys.
     */
    public final static Map<String, String> pageNameNative = new HashMap<String, String>() {
        {
            put(FLUTTER_PAGE_MSG_CENTER, FLUTTER_PAGE_MSG_CENTER);
        }
    };

	public final static Map<String, String> pageNameFlutter = new HashMap<String, String>() {
		{
			put(FLUTTER_PAGE_MSG_CENTER, FLUTTER_PAGE_MSG_CENTER);
		}
	};

    public static boolean openNativePage(Context context, String url, Map params) {
        // Uses request code 0.
        return openNativePage(context, url, params, 0);
    }

    public static boolean openFlutterPage(Context context, String url, Map params) {
        // Matches the whole url, so "AT_MessageCenter?id=3" returns false here, unlike
        // openNativePage.
        if (pageNameNative.containsKey(url)) {
            Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(MyFlutterActivity.class, "flutter_boost_default_engine")
				.backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
				.destroyEngineWithActivity(false)
				.url(url)
				.urlParams(params)
				.build(context);
			// NEW_TASK allows starting from a non-activity context, and CLEAR_TOP reuses an
			// existing instance by finishing the activities above it.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
			return true;
        }

        return false;
    }

	public static boolean openNativePage(Context context, String url, Map params, int requestCode) {
		// For example "AT_MessageCenter?id=3" becomes "AT_MessageCenter"; a null url throws before
		// the try.
		final String pageName = url.split("\\?")[0];
		Log.i("openPageByUrl", pageName);
		try {
			if (pageNameNative.containsKey(pageName)) {
				// The intent carries neither the url nor the params.
				Intent intent = FlutterActivity.createDefaultIntent(context);
				if (context instanceof Activity) {
					((Activity) context).startActivityForResult(intent, requestCode);
				} else {
					// A non-activity context cannot receive a result, so requestCode is not used
					// here.
					context.startActivity(intent);
				}
				return true;
			} else if (url.startsWith(FLUTTER_FRAGMENT_PAGE_URL)) {
				return true;
			} else if (url.startsWith(FLUTTER_CUSTOM_VIEW_URL)) {
				return true;
			}
		} catch (Throwable t) {
			// Any failure is logged with the stripped name and reported as false.
			Log.e("openPageByUrl", "Failed to open " + pageName, t);
		}
		return false;
	}
}
