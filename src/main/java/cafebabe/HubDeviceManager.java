package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * The home hub the family care pages read from: the user picks one of the home's hubs, and the
 * choice is kept on the phone per home.
 */
public class HubDeviceManager {
    private static final String KEY_PREFIX = "family_care_selected_hub_";

    private static final HubDeviceManager INSTANCE = new HubDeviceManager();

    private HubDeviceManager() {
    }

    public static HubDeviceManager getInstance() {
        return INSTANCE;
    }

    private static String getKey() {
        return KEY_PREFIX + DataBaseApi.getCurrentHomeId();
    }

    /**
     * Gets the hub the user picked for the current home.
     *
     * @return hub device id, or null when none is picked
     */
    public String getHubDeviceIdFromLocal() {
        return PreferenceUtils.getString(AppGlobals.getAppContext(), getKey(), null);
    }

    /**
     * Keeps the hub the user picked for the current home.
     *
     * @param deviceId hub device id
     */
    public void setSelectedHubDeviceId(String deviceId) {
        PreferenceUtils.putString(AppGlobals.getAppContext(), getKey(), deviceId);
    }
}
