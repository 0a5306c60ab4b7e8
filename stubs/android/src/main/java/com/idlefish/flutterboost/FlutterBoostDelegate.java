// Stand-in for FlutterBoost's (com.idlefish.flutterboost) FlutterBoostDelegate: how the app opens
// native and Flutter pages asked for by routes.
package com.idlefish.flutterboost;

import java.util.Map;

public interface FlutterBoostDelegate {
    void pushNativeRoute(String pageName, Map<String, Object> arguments);

    void pushFlutterRoute(String pageName, String uniqueId, Map<String, Object> arguments);
}
