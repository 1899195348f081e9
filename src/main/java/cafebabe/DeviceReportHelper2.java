/*
 * Sends analytics events for upgrade checks and results, accessed profile devices, platform
 * shares, first logins and device abilities. Each public method builds an ordered key/value map
 * with params and passes it to one of the two report overloads. Both overloads find a context and
 * hand the event to BiAnalyticsManager. In the upgrade result only, the user id and serial number
 * first go through Sha256Utils.maskHashedId; the other methods send their values as given.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.constants.Constants;

import java.util.LinkedHashMap;

/**
 * BI events about devices: upgrade checks and results, profile devices, shares and the
 * first login (homes and card order are in DeviceReportHelper). Ids are hashed before they are reported.
 */
public class DeviceReportHelper2 extends DeviceReportHelper {
    public static final String TAG = "DeviceReportHelper2";

    public static void report(String key, LinkedHashMap<String, String> params) {
        // The foreground activity is used when there is one, else the application context; the
        // event is dropped with a warning only when both are null.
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

    /**
     * Same context lookup as the other overload, but it also passes eventFlag to onEventWithParam,
     * for example the 1/0 success flag of reportDeviceUpdateResult.
     */
    public static void report(String key, int eventFlag, LinkedHashMap<String, String> params) {
        Context context = ActivityStackManager.getInstance().getCurrentActivity();
        if (context == null) {
            context = AppGlobals.getAppContext();
        }
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "report: no context for ", key);
            return;
        }
        BiAnalyticsManager.getInstance(context).onEventWithParam(key, eventFlag, params);
    }

    /**
     * Arguments pair up in call order as key, value, and LinkedHashMap keeps that order in the
     * event. The loop needs both members of a pair, so an odd trailing key is ignored: ("a", "1",
     * "b") gives {a=1}, and no arguments give an empty map.
     */
    public static LinkedHashMap<String, String> params(String... keyValues) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * Time from the start of an upgrade check to its result, in ms.
     */
    public static void reportDetectNewVersion(long duration) {
        // The duration goes out as a decimal string, for example 1500 becomes "1500".
        report(Constants.BiKey.KEY_DEV_UPDATE_NEW, params("duration", String.valueOf(duration)));
    }

    /**
     * The same report as reportDetectNewVersion (UpgradeTask.reportCheckTime sends it so).
     */
    public static void reportCheckTime(long duration) {
        reportDetectNewVersion(duration);
    }

    public static void reportDeviceUpdateResult(DeviceAddInfo info) {
        if (info == null) {
            return;
        }
        // The fields and the 1/0 flag follow DeviceAddReporter.reportAddDeviceResult.
        LinkedHashMap<String, String> map = params("key_user_id", Sha256Utils.maskHashedId(info.getUserId()),
                "device_product_id", info.getProductId(),
                "device_model", info.getDeviceModel(), "device_type", info.getDeviceType(),
                "causecode", info.getCauseCode(), "faildescription", info.getFailDescription(),
                "device_sn", Sha256Utils.maskHashedId(info.getDeviceSn()), "key_app_ver", info.getAppVersion(),
                "duration", String.valueOf(info.getDuration()));
        // The flag is 1 only when the cause code is exactly "SUCCESS"; any other value, including
        // null, gives 0.
        report(Constants.BiKey.KEY_DEV_UPDATE_RST, TextUtils.equals(info.getCauseCode(), "SUCCESS") ? 1 : 0, map);
    }

    public static void reportProfileDevice(DeviceInfoTable table) {
        if (table == null) {
            return;
        }
        // Unlike the upgrade result, the device id here is sent as stored, without masking.
        report(Constants.BiKey.KEY_PROFILE_DEVICE_ACCESSED, params(Constants.BiJsonKey.KEY_PROFILE_DEVICE_ID,
                table.getDeviceId(), Constants.BiJsonKey.KEY_PROFILE_DEVICE_PROD_ID, table.getProductId(),
                Constants.BiJsonKey.KEY_PROFILE_DEVICE_NAME, table.getDeviceName()));
    }

    /**
     * A share through a platform: scene is the channel the link went to.
     */
    public static void reportPlatformShareClick(int reportType, int scene, String reportId, String url) {
        report(Constants.BiKey.PLATFORM_SHARE_CLICK, params("type", String.valueOf(reportType),
                "scene", String.valueOf(scene), "id", reportId, "url", url));
    }

    /**
     * Reports the first_login flag of a login response (LoginOutputEntity's JSON name).
     */
    public static void reportFirstLogin(String loginBody) {
        // A null or empty body returns before parsing, so no event is sent.
        if (TextUtils.isEmpty(loginBody)) {
            return;
        }
        try {
            JSONObject body = JSONObject.parseObject(loginBody);
            if (body != null) {
                // getBooleanValue gives false when the key is missing, so such a body is reported
                // as "false".
                report(Constants.BiKey.KEY_FIRST_LOGIN,
                        params("first_login", String.valueOf(body.getBooleanValue("first_login"))));
            }
        } catch (com.alibaba.fastjson.JSONException e) {
            // Only a body that fastjson cannot parse ends here: the warning is logged and no event
            // is sent.
            LogUtil4.warnWithFile(true, TAG, "reportFirstLogin: body is not json");
        }
    }

    /**
     * An ability of the device opened in another app.
     */
    public static void reportDeviceAbility(String productId, String appPackage) {
        // This method and the three after it use literal event keys rather than Constants.BiKey.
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
}
