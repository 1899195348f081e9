/*
 * Holds a static political view string, resolved lazily from shared preferences with a fallback
 * taken from the authorization data cache, along with a view type that callers set and read
 * directly. getPoliticalView returns the in-memory value once one is set; otherwise it reads the
 * app-key entry, then the plain entry, from the same preferences file that savePoliticalView
 * writes to.
 */
package com.huawei.hms.maps.provider.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.maps.foundation.utils.PreferenceUtils;
import com.huawei.hms.maps.provider.authdata.AuthDataCache;

/**
 * Caching of the program.
 *
 */
public class PoliticalViewCache {
    /**
     * Returned when no preference holds a view; it is replaced by the auth data cache value
     * whenever that is non-null, and keeps the last such value if that later becomes null.
     */
    private static String defaultPoliticalView = "UNKNOWN";

    private static String politicalView;

    private static SharedPreferences preferences;

    private static String cachedPoliticalView;

    private static String viewType;

    /**
     * Obtaining the Version Country Information.
     *
     * @return String
     */
    public static String getPoliticalView() {
        if (politicalView != null) {
            return politicalView;
        }
        if (preferences == null) {
            preferences = PreferenceUtils.getPreferences("com.huawei.hmsmap.lastProvider");
        }
        politicalView = preferences.getString("politicalView_AppKey", "");
        if (TextUtils.isEmpty(politicalView)) {
            politicalView = preferences.getString("politicalView", "");
        }
        if (!TextUtils.isEmpty(politicalView)) {
            return politicalView;
        } else {
            // The empty string read from preferences is reset to null, so the next call reads
            // preferences again instead of returning early with an empty value.
            politicalView = null;
            if (AuthDataCache.getPoliticalView() != null) {
                defaultPoliticalView = AuthDataCache.getPoliticalView();
            }
        }
        return defaultPoliticalView;
    }

    /**
     * get map view type
     *
     * @return the view type
     */
    public static String getViewType() {
        return viewType;
    }

    /**
     * set map view type
     *
     * @param viewType
     */
    public static void setViewType(String viewType) {
        PoliticalViewCache.viewType = viewType;
    }

    /**
     * Save to SharedPreferences.
     *
     * @param politicalView politicalView information.
     */
    public static void savePoliticalView(String politicalView) {
        // The memory copy is updated first, so getPoliticalView returns it at once; apply() writes
        // only the app-key entry, asynchronously, and leaves the plain entry untouched.
        PoliticalViewCache.politicalView = politicalView;
        if (preferences == null) {
            preferences = PreferenceUtils.getPreferences("com.huawei.hmsmap.lastProvider");
        }
        preferences.edit()
                .putString("politicalView_AppKey", politicalView)
                .apply();
    }
}
