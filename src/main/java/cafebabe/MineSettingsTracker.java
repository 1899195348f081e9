/*
 * Sends analytics events for settings switches through the BiAnalyticsManager bound to the current
 * activity, keeping parameters in insertion order.
 */
package cafebabe;

import java.util.LinkedHashMap;

public class MineSettingsTracker {

    public static void reportSettingChange(String subOperId, boolean enabled) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("sub_oper_id", subOperId);
        // 开关状态
        params.put("enabled", String.valueOf(enabled));
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEventWithParam("key_mine_settings", 1, params);
    }

    public static void reportMobileDataChange(String key, boolean open) {
        // A disabled switch is reported as "remind"; each call sends two events, the second a
        // settings event with sub_oper_id "mobile_data".
        String nextStatus = open ? "open" : "remind";
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("key_entrance", key);
        params.put("sub_oper_id", nextStatus);
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEventWithParam("key_mine_mobile_data", 1, params);
        // 流量管控开关状态
        reportSettingChange("mobile_data", open);
    }
}
