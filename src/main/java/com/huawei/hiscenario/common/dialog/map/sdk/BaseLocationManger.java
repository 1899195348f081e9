/*
 * Keeps the last resolved province, city and district, and takes them from a DataStore cache when
 * the cache is under ten minutes old. Otherwise it hands off to requestLocation, which subclasses
 * override to get a fresh fix. getCurrentLocation is the entry point: it checks both location
 * permissions, then tries the cache, and only then requests a new fix. cacheLocationInfo writes
 * the three fields with a timestamp, and isInit marks that the fields hold a result. resetLocation
 * clears the fields and the flag but leaves the stored cache.
 */
package com.huawei.hiscenario.common.dialog.map.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.GPSUtil;
import com.huawei.hiscenario.util.ToastHelper;

public class BaseLocationManger {
    /**
     * Maximum age of a cached entry, measured against its saveTime: 10 * 60 * 1000 = 600,000 ms.
     */
    protected static final long TIME_INTERVAL = 10 * 60 * 1000;
    protected static final String STORE_KEY = "locationInfo";
    protected String currentCity;

    protected String currentProvince;

    protected String currentDistrict;

    protected boolean isInit;

    /**
     * Returns true only when a stored entry parsed and was no older than TIME_INTERVAL. In that
     * case the fields are filled, isInit becomes true and the callback runs synchronously on the
     * calling thread. A false result tells getCurrentLocation to request a fresh location.
     */
    private boolean loadLocationFromLocal(Runnable callback) {
        String value = DataStore.getInstance().getString(STORE_KEY);
        if (TextUtils.isEmpty(value)) {
            FastLogger.warn("loadLocationFromLocal fail, empty info find");
            return false;
        }
        try {
            JsonObject infoJson = GsonUtils.fromJson(value, JsonObject.class);
            long saveTime = infoJson.get("saveTime").getAsLong();
            // Example: an entry saved at t passes when read at t + 599,999 ms but is rejected at t
            // + 600,001 ms; a rejected entry is not removed from the store.
            if (System.currentTimeMillis() - saveTime <= TIME_INTERVAL) {
                currentCity = infoJson.get("currentCity").getAsString();
                currentProvince = infoJson.get("currentProvince").getAsString();
                currentDistrict = infoJson.get("currentDistrict").getAsString();
            } else {
                FastLogger.error("time range is large");
                return false;
            }
        } catch (GsonUtilException exception) {
            FastLogger.error("parse locationInfo error");
            return false;
        }
        FastLogger.info("loadLocationFromLocal call back start {} ", System.currentTimeMillis());
        isInit = true;
        // A null callback is skipped rather than run.
        OptionalX.ofNullable(callback).ifPresent(Runnable::run);
        FastLogger.info("loadLocationFromLocal call back end {} ", System.currentTimeMillis());
        return true;
    }

    /**
     * Update location information.
     */
    public void cacheLocationInfo() {
        // saveTime is the timestamp that loadLocationFromLocal later measures the entry's age
        // from.
        JsonObject infoJson = new JsonObject();
        infoJson.addProperty("currentCity", this.currentCity);
        infoJson.addProperty("currentProvince", this.currentProvince);
        infoJson.addProperty("currentDistrict", this.currentDistrict);
        infoJson.addProperty("saveTime", System.currentTimeMillis());
        DataStore.getInstance().putString(STORE_KEY, GsonUtils.toJson(infoJson));
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public String getCurrentDistrict() {
        return currentDistrict;
    }

    /**
     * Obtain the location information.
     *
     * @param callback call back
     */
    public void getCurrentLocation(Runnable callback) {
        // Both coarse and fine location must be granted; if either one is missing, the method
        // stops.
        String[] permissions =
            "android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION".split(",");
        Context context = AppContext.getContext();
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // The cache is cleared whenever a permission is missing, so no later call can
                // reuse the stored location; the callback is not run on this path.
                removeLocationInfoCache();
                FastLogger.error("cannot get location. no permission");
                // The toast is shown only when location services are also switched off, not for a
                // missing permission alone.
                if (!GPSUtil.isLocationEnable()) {
                    FastLogger.error("location not open");
                    ToastHelper.showToast(R.string.hiscenario_location_not_open);
                }
                return;
            }
        }
        if (loadLocationFromLocal(callback)) {
            return;
        }
        // Anything requestLocation throws is logged and swallowed here, and this method does not
        // invoke the callback in that case.
        try {
            requestLocation(callback);
        } catch (Exception e) {
            FastLogger.error("getCurrentLocation requestLocation have exception");
        }
    }

    public String getCurrentProvince() {
        return currentProvince;
    }

    public boolean isInit() {
        return isInit;
    }

    /**
     * Does nothing here; PetalLocationManager overrides it to unregister its listener.
     */
    public void releaseLocation() {
    }

    /**
     * remove cache.
     */
    public void removeLocationInfoCache() {
        DataStore.getInstance().removeString(STORE_KEY);
    }

    /**
     * request location.
     *
     * @param callback call back
     * @throws Exception exception
     */
    public void requestLocation(Runnable callback) throws Exception {
    }

    /**
     * Clears only the in-memory state; the DataStore entry stays, so getCurrentLocation can still
     * restore it within ten minutes.
     */
    public void resetLocation() {
        isInit = false;
        currentCity = null;
        currentProvince = null;
        currentDistrict = null;
    }
}
