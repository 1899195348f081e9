package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * Reads the entry addresses that the cloud configuration hands to the app and that are kept in
 * the app's internal storage. An address that was never delivered reads as empty.
 */
public final class ConfigManager {
    private static final String KEY_WHOLE_HOUSE_ENTRANCE_URL = "whole_house_entrance_url";

    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return the entrance address of the whole-house service page, empty when none is configured
     */
    public String getWholeHouseEntranceUrl() {
        String url = DataBaseApi.getInternalStorage(KEY_WHOLE_HOUSE_ENTRANCE_URL);
        return url == null ? "" : url;
    }
}
