/*
 * Keeps the latest created instance of this FlutterBoost container in a static field, and clears
 * it when any instance is destroyed.
 */
package com.obrorex.android.bloodsugar.flutter;

import android.os.Bundle;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

public class MyFlutterActivity extends FlutterBoostActivity {
	public static MyFlutterActivity flutterActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flutterActivity = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		flutterActivity = null;
	}
}
