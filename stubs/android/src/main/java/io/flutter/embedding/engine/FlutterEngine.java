// Stand-in for Flutter's (io.flutter.embedding.engine) FlutterEngine: named by FlutterBoost's setup callback only;
// there is no engine.
package io.flutter.embedding.engine;

public class FlutterEngine {
}
