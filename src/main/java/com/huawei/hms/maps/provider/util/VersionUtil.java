/*
 * Resolves the SDK version string, preferring the value cached in ContextDataCache and otherwise
 * reading the app's manifest meta-data through the package manager.
 */
package com.huawei.hms.maps.provider.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.hms.maps.MapClientIdentify;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.utils.LogM;

public class VersionUtil {
    public static String getSdkVersion() {
        String sdkVersion = ContextDataCache.getSdkVersion();
        if (!TextUtils.isEmpty(sdkVersion)){
            return sdkVersion;
        }
        try {
            if (MapClientIdentify.getAppContext() != null) {
                ApplicationInfo ai = MapClientIdentify.getAppContext().getPackageManager()
                        .getApplicationInfo(MapClientIdentify.getAppContext().getApplicationContext().getPackageName(),
                                PackageManager.GET_META_DATA);
                String formatVersion = ai.metaData.getString("com.huawei.hms.client.service.name:maps");
                // The first five characters of the meta-data value are dropped; a missing value,
                // or one of five characters or fewer, leaves the cached value, possibly null or
                // empty, as the result.
                if (formatVersion != null && formatVersion.length() > 5) {
                    sdkVersion = formatVersion.substring(5);
                }
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // Lookup failures and runtime errors, including a missing meta-data bundle, are logged
            // and fall through to the cached value.
            LogM.e("VersionUtil","load failed NameNotFoundException ");
        }
        return sdkVersion;
    }
}
