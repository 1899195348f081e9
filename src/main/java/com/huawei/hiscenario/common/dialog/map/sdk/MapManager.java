/*
 * Factory that builds a new PetalManager on each getMapManager call, and holder of the API key.
 * setPetalApiKey passes the key to MapsInitializer and keeps it for the reverse-geocoding
 * requests.
 */
package com.huawei.hiscenario.common.dialog.map.sdk;

import com.huawei.hiscenario.common.dialog.map.sdk.petal.PetalManager;
import com.huawei.hms.maps.MapsInitializer;

public class MapManager {
    private static String apiKey;

    public static String getApiKey() {
        return apiKey;
    }

    public static MapInterface getMapManager() {
        return new PetalManager();
    }

    public static void setPetalApiKey(String keys) {
        MapsInitializer.setApiKey(keys);
        apiKey = keys;
    }
}
