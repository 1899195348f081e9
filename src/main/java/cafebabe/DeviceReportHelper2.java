package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

import java.util.LinkedHashMap;

/**
 * BI events about devices: upgrade checks and results, profile devices, abilities, shares, homes
 * and the first login. Ids are hashed before they are reported.
 */
public class DeviceReportHelper2 {
    public static final String TAG = "DeviceReportHelper2";

    public static void report(String key, LinkedHashMap<String, String> params) {
        Context context = ActivityStackManager.getInstance().getCurrentActivity();
        if (context == null) {
            context = AppGlobals.getAppContext();
        }
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "report: no context for ", key);
            return;
        }
        BiAnalyticsManager.getInstance(context).onEvent(key, params);
    }

    public static LinkedHashMap<String, String> params(String... keyValues) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * Time from the start of an upgrade check to a new version being found, in ms.
     */
    public static void reportDetectNewVersion(long duration) {
        report("key_detect_new_version", params("duration", String.valueOf(duration)));
    }

    /**
     * Time an upgrade check took, in ms.
     */
    public static void reportCheckTime(long duration) {
        report("key_check_upgrade_time", params("duration", String.valueOf(duration)));
    }

    public static void reportDeviceUpdateResult(DeviceAddInfo info) {
        if (info == null) {
            return;
        }
        LinkedHashMap<String, String> map = params("device_product_id", info.getProductId(),
                "device_model", info.getDeviceModel(), "device_type", info.getDeviceType(),
                "causecode", info.getCauseCode(), "faildescription", info.getFailDescription(),
                "device_sn", Sha256Utils.maskHashedId(info.getDeviceSn()),
                "duration", String.valueOf(info.getDuration()));
        report("key_device_update_rst", map);
    }

    public static void reportProfileDevice(DeviceInfoTable table) {
        if (table == null) {
            return;
        }
        report("key_profile_device", params("device_product_id", table.getProductId(),
                "device_id", Sha256Utils.maskHashedId(table.getDeviceId())));
    }

    /**
     * An ability of the device opened in another app.
     */
    public static void reportDeviceAbility(String productId, String appPackage) {
        report("key_device_ability", params("device_product_id", productId, "app_package", appPackage));
    }

    public static void reportDeviceAbilityEvent(String productId) {
        report("key_device_ability_event", params("device_product_id", productId));
    }

    /**
     * Kind of URL a device ability opened ("vmall" or "common").
     */
    public static void reportDeviceUrlType(String productId, String urlType) {
        report("key_device_url_type", params("device_product_id", productId, "url_type", urlType));
    }

    public static void reportDeviceGroupGuide(String type, String productId, String isOpen) {
        report("key_device_group_guide", params("type", type, "device_product_id", productId, "is_open", isOpen));
    }

    /**
     * A home created or switched to; the action names which.
     */
    public static void reportMultiHomeInfo(String action, String homeId) {
        report("key_multi_home", params("action", action, "home_id", Sha256Utils.maskHashedId(homeId)));
    }

    /**
     * A share through a platform: scene is the channel the link went to.
     */
    public static void reportPlatformShareClick(int reportType, int scene, String reportId, String url) {
        report("key_platform_share_click", params("type", String.valueOf(reportType),
                "scene", String.valueOf(scene), "id", reportId, "url", url));
    }

    /**
     * Reads the first_login flag of a login response; only a first login is reported.
     */
    public static void reportFirstLogin(String loginBody) {
        if (TextUtils.isEmpty(loginBody)) {
            return;
        }
        try {
            JSONObject body = JSONObject.parseObject(loginBody);
            if (body != null && body.getBooleanValue("first_login")) {
                report("key_first_login", params("first_login", "true"));
            }
        } catch (com.alibaba.fastjson.JSONException e) {
            LogUtil4.warnWithFile(true, TAG, "reportFirstLogin: body is not json");
        }
    }

    /**
     * Device totals and devices with a new version, counted by protocol (JSON objects).
     */
    public static void reportDeviceData(LinkedHashMap<String, String> data) {
        report("key_device_upgrade_data", data);
    }
}
