/*
 * Sends plugin and Homevision analytics events. Each report method puts its string fields into an
 * ordered map and passes the map, with a fixed event key, to the BiAnalyticsManager for the
 * activity that is current at that moment. reportPluginClick works out the network type and a
 * report name for the plugin, then hands off to reportPluginUpdate with the download type
 * "clickInCard". The class keeps no state apart from its log tag.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;

import java.util.LinkedHashMap;

/**
 * analytics Reporter
 *
 */
public class AnalyticsReporter3 {
    /**
     * Log tag passed to LogUtil4 when a click is reported for a plugin id that has no short report
     * name.
     */
    public static final String TAG = "s69";

    /**
     * plugin click repoter.
     *
     * @param pluginInfo plugin info.
     */
    public static void reportPluginClick(PluginInfoTable pluginInfo) {
        // A null plugin sends no event at all.
        if (pluginInfo == null) {
            return;
        }
        String productId = pluginInfo.getProductId();
        String versionName = pluginInfo.getVersion();

        // The network type is "other" unless a Wi-Fi network is connected, which is checked with
        // the application context.
        String type = "other";
        if (WifiUtils2.isWifiNetworkConnected(AppGlobals.getAppContext())) {
            type = "wifi";
        }

        // Three known product ids get short report names; for example, "meetimePlugin" is sent as
        // "meetime". Any other id is sent unchanged and is also written to the log.
        if (TextUtils.equals(productId, "smartSpeakerPlugin")) {
            productId = "speaker";
            AnalyticsReporter3.reportPluginUpdate(productId, "clickInCard", type, versionName);
        } else if (TextUtils.equals(productId, "homeVisionPlugin")) {
            productId = "hdpartner";
            AnalyticsReporter3.reportPluginUpdate(productId, "clickInCard", type, versionName);
        } else if (TextUtils.equals(productId, "meetimePlugin")) {
            productId = "meetime";
            AnalyticsReporter3.reportPluginUpdate(productId, "clickInCard", type, versionName);
        } else {
            AnalyticsReporter3.reportPluginUpdate(productId, "clickInCard", type, versionName);
            LogUtil4.infoWithFile(true, TAG, "Neither speaker nor hdpartner, pluginId: ", productId);
        }
    }

    /**
     * report homevision bind.
     *
     * @param prodId     prodId.
     * @param bindType   bindType.
     * @param resultCode resultCode.
     * @param duration   duration.
     */
    public static void reportHomevisionBind(String prodId, String bindType, String resultCode, String duration) {
        // LinkedHashMap keeps the fields in the order they are put, so the event fields stay in
        // that order. The capacity is only a sizing hint.
        LinkedHashMap<String, String> eventCoverMap = new LinkedHashMap<>(6);
        eventCoverMap.put("homevision_prodId", prodId);
        eventCoverMap.put("bind_type", bindType);
        eventCoverMap.put("bind_result_code", resultCode);
        eventCoverMap.put("duration", duration);
        // The manager is fetched again on every call with whatever activity ActivityStackManager
        // reports as current at that moment.
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
            .onEvent("key_homevision_bind", eventCoverMap);
    }

    /**
     * plugin open reporter.
     *
     * @param pluginType    pluginType.
     * @param from          key_from.
     * @param pluginVersion pluginVersion.
     */
    public static void reportPluginOpen(String pluginType, String from, String pluginVersion) {
        LinkedHashMap<String, String> eventCoverMap = new LinkedHashMap<>(5);
        eventCoverMap.put("plugin_type", pluginType);
        eventCoverMap.put("key_from", from);
        eventCoverMap.put("plugin_version", pluginVersion);
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
            .onEvent("key_plugin_open", eventCoverMap);
    }

    /**
     * plugin update report.
     *
     * @param pluginType    pluginType.
     * @param downloadType  downloadType.
     * @param type          network type.
     * @param pluginVersion pluginVersion.
     */
    public static void reportPluginUpdate(String pluginType, String downloadType, String type, String pluginVersion) {
        // Also used for card clicks, where downloadType is "clickInCard" and type is "wifi" or
        // "other".
        LinkedHashMap<String, String> eventCoverMap = new LinkedHashMap<>(6);
        eventCoverMap.put("plugin_type", pluginType);
        eventCoverMap.put("download_type", downloadType);
        eventCoverMap.put("network_type", type);
        eventCoverMap.put("plugin_version", pluginVersion);
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
            .onEvent("key_plugin_update", eventCoverMap);
    }
}
