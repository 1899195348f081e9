/*
 * Reports whether the GPS location provider is enabled, through the system location service.
 */
package com.huawei.hiscenario.util;

import android.location.LocationManager;

import com.huawei.hiscenario.common.base.AppContext;

public class GPSUtil {
    public static boolean isLocationEnable() {
        return ((LocationManager) AppContext.getContext().getSystemService("location")).isProviderEnabled("gps");
    }
}
