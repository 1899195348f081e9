/*
 * Reports whether location is on by asking the system LocationManager, taken from the app-wide
 * context, whether its GPS provider alone is enabled.
 */
package com.huawei.hiscenario.create.helper;

import android.content.Context;
import android.location.LocationManager;

import com.huawei.hiscenario.common.base.AppContext;

public class LocationSwitchHelper {
    public static boolean isLocationEnable() {
        LocationManager locationManager = (LocationManager) AppContext.getContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
