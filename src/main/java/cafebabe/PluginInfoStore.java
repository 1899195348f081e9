/*
 * Keeps a plugin's type and version code in app preferences. Each key is a fixed prefix plus the
 * device id after ProductUtils.mapProductIdIfNeed, so the getter and setter for the same id reach
 * the same entry.
 */
package cafebabe;

import com.huawei.smarthome.common.db.utils.ProductUtils;

public class PluginInfoStore {

    /**
     * Returns -1 when nothing has been stored under the key yet.
     */
    public static int getPluginType(String deviceId) {
        String tempId = ProductUtils.mapProductIdIfNeed(deviceId);
        return PreferenceUtils.getInt(AppGlobals.getAppContext(), "PluginInfo_Type" + tempId, -1);
    }

    public static int getPluginVersionCode(String deviceId) {
        String tempId = ProductUtils.mapProductIdIfNeed(deviceId);
        return PreferenceUtils.getInt(AppGlobals.getAppContext(), "Plugin_Version_Code_hw" + tempId, -1);
    }

    public static void setPluginType(String deviceId, int type) {
        String tempId = ProductUtils.mapProductIdIfNeed(deviceId);
        PreferenceUtils.putInt(AppGlobals.getAppContext(), "PluginInfo_Type" + tempId, type);
    }

    public static void setPluginVersionCode(String deviceId, int pluginVersionCode) {
        String tempId = ProductUtils.mapProductIdIfNeed(deviceId);
        PreferenceUtils.putInt(AppGlobals.getAppContext(), "Plugin_Version_Code_hw" + tempId, pluginVersionCode);
    }
}
