/*
 * Static location helpers used alongside BLE: isLocationEnable reports whether a location provider
 * is on, and openGPS opens the system location settings screen.
 */
package com.obrorex.android.bloodsugar.ble;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

public class BleUtils {

    public static boolean isLocationEnable(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // True when either the network or the GPS provider is enabled.
        return networkProvider || gpsProvider;
    }


    public static void openGPS(Activity context) {
        Intent intent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result comes back to the activity's onActivityResult with request code 1638.
        context.startActivityForResult(intent, 1638);
    }

}
