/*
 * Keeps the current province, city and district in one shared instance. getCurrentLocation creates
 * a new location manager, and when that manager's callback fires it copies the names and init flag
 * back, then runs the caller's callback. The release, cache-removal and reset methods forward to
 * the latest manager and do nothing until one exists. cacheLocationInfo and loadLocationFromLocal
 * write and read a JSON copy in DataStore that counts as fresh for ten minutes. The getters return
 * whatever was last loaded and stay null until a load succeeds.
 */
package com.huawei.hiscenario.create.helper;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.dialog.map.sdk.BaseLocationManger;
import com.huawei.hiscenario.common.dialog.map.sdk.petal.PetalLocationManager;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.smarthome.interfaces.PersonalInfoUsageReporter;

public class LocationHelper {
    public static final LocationHelper INSTANCE = new LocationHelper();
    /**
     * Ten minutes in milliseconds; a stored location older than this is rejected.
     */
    private static final long TIME_INTERVAL = 600 * 1000L;
    private static final String STORE_KEY = "locationInfo";
    BaseLocationManger petalLocationManager;
    private String currentCity;
    private String currentProvince;
    private String currentDistrict;
    private boolean isInit;

    private LocationHelper() {
    }

    /**
     * Stores the three names together with the current time as saveTime under STORE_KEY, which is
     * the layout loadLocationFromLocal reads back.
     */
    private void cacheLocationInfo() {
        JsonObject locationObj = new JsonObject();
        locationObj.addProperty("currentCity", currentCity);
        locationObj.addProperty("currentProvince", currentProvince);
        locationObj.addProperty("currentDistrict", currentDistrict);
        locationObj.addProperty("saveTime", System.currentTimeMillis());
        DataStore.getInstance().putString(STORE_KEY, GsonUtils.toJson(locationObj));
    }

    /**
     * Reports the precise location usage in the background
     */
    public static void handlePersonalInfoUsageReport() {
        // When the reporter is null, the failure is only logged and the report is not retried.
        AsyncTask.execute(() -> {
            PersonalInfoUsageReporter reporter = HiScenario.INSTANCE.getPersonalInfoUsageReporter();
            FastLogger.info("start to report location usage");
            if (reporter != null) {
                reporter.reportPersonalInfoUsage("PrecisLocation", "SetScene");
            } else {
                FastLogger.error("report location usage error for REPORTER is null");
            }
        });
    }

    /**
     * Returns false and skips the callback when nothing is stored, when the entry is older than
     * TIME_INTERVAL, or when parsing throws GsonUtilException. On success it sets the fields, sets
     * isInit and runs the callback on the calling thread. For example, an entry saved 9 minutes
     * ago is used, and one saved 11 minutes ago is rejected.
     */
    private boolean loadLocationFromLocal(Runnable callback) {
        String locationInfoStr = DataStore.getInstance().getString(STORE_KEY);
        if (TextUtils.isEmpty(locationInfoStr)) {
            FastLogger.warn("loadLocationFromLocal fail, empty info find");
            return false;
        }
        try {
            JsonObject locationObject = GsonUtils.fromJson(locationInfoStr, JsonObject.class);
            long saveTime = locationObject.get("saveTime").getAsLong();
            if (System.currentTimeMillis() - saveTime > TIME_INTERVAL) {
                FastLogger.error("time range is large");
                return false;
            }
            currentCity = locationObject.get("currentCity").getAsString();
            currentProvince = locationObject.get("currentProvince").getAsString();
            currentDistrict = locationObject.get("currentDistrict").getAsString();
        } catch (GsonUtilException exception) {
            FastLogger.error("parse locationInfo error");
            return false;
        }
        FastLogger.info("loadLocationFromLocal call back start {} ", System.currentTimeMillis());
        isInit = true;
        OptionalX.ofNullable(callback).ifPresent(Runnable::run);
        FastLogger.info("loadLocationFromLocal call back end {} ", System.currentTimeMillis());
        return true;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public String getCurrentDistrict() {
        return currentDistrict;
    }

    public void getCurrentLocation(Runnable callback) {
        // Each call replaces petalLocationManager, so release, cache removal and reset act only on
        // the latest request.
        petalLocationManager = new PetalLocationManager();
        // The fields change inside the manager's callback, not when this method returns.
        petalLocationManager.getCurrentLocation(() -> {
            currentCity = petalLocationManager.getCurrentCity();
            currentDistrict = petalLocationManager.getCurrentDistrict();
            currentProvince = petalLocationManager.getCurrentProvince();
            // isInit mirrors the manager's flag, so a later request can set it back to false.
            isInit = petalLocationManager.isInit();
            OptionalX.ofNullable(callback).ifPresent(Runnable::run);
        });
    }

    public String getCurrentProvince() {
        return currentProvince;
    }

    public boolean isInit() {
        return isInit;
    }

    public void releaseLocation() {
        if (petalLocationManager != null) {
            petalLocationManager.releaseLocation();
        }
    }

    public void removeLocationInfoCache() {
        if (petalLocationManager != null) {
            petalLocationManager.removeLocationInfoCache();
        }
    }

    public void resetLocation() {
        if (petalLocationManager != null) {
            petalLocationManager.resetLocation();
        }
    }
}
