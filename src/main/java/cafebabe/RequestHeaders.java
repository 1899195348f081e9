/*
 * Builds the HTTP header maps sent with scene, common and device-control requests, and refreshes
 * the stored remote-help flag from the cloud route selection. Each header method creates a new map
 * from SDK configuration, package info and shared preferences, and adds a fresh random id per
 * call. syncRemoteHelpConfig writes the remoteHelp preference that getControlHeaders reads.
 * Control headers therefore reflect the last successful sync.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.cloud.AppRouterSelectEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.cloud.AppRouterSelectModel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RequestHeaders {
    /**
     * Log tag shared by every log call here.
     */
    public static final String TAG = "v5f";

    /**
     * The home id comes from the stored hubHomeId and falls back to the device manager's current
     * home when that value is null or empty. The trace id is a new UUID prefixed with hilinksvc-,
     * so it differs on every call.
     */
    public static Map<String, String> getSceneHeaders() {
        HashMap hashMap = new HashMap();
        hashMap.put("x-appId", SdkConfigHolder.getRegionCode());
        hashMap.put("x-version", String.valueOf(PackageUtil.getAppVersionCode(SdkConfigHolder.getAppContext())));
        hashMap.put("x-uid", SdkConfigHolder.getBrand());
        hashMap.put("x-package-name", "com.huawei.smarthome.extend");
        String string = SharedPreferencesUtil.getString("hubHomeId");
        // The logged flag is true when the stored home id is empty; the id itself is not logged.
        Log.debug(TAG, "getSceneHeader homeId valid = ", Boolean.valueOf(TextUtils.isEmpty(string)));
        if (TextUtils.isEmpty(string)) {
            string = DeviceMgrOpenApi.getCurrentHomeId();
        }
        hashMap.put("x-homeid", string);
        hashMap.put("x-traceid", "hilinksvc-" + UUID.randomUUID().toString());
        return hashMap;
    }

    /**
     * Initial capacity 6 matches the six headers added. A null brand is sent as an empty string,
     * and x-domain carries the argument unchanged.
     */
    public static Map<String, String> getCommonHeaders(String str) {
        HashMap hashMap = new HashMap(6);
        hashMap.put("x-phoneOs", PackageUtil.getSpecialSystemVersion());
        hashMap.put("x-appVersion", PackageUtil.getVersionName());
        hashMap.put("x-requestId", UUID.randomUUID().toString());
        hashMap.put("x-domain", str);
        hashMap.put("x-appId", SdkConfigHolder.getRegionCode());
        String str2 = "";
        if (SdkConfigHolder.getBrand() != null) {
            str2 = SdkConfigHolder.getBrand();
        }
        hashMap.put("x-huid", str2);
        return hashMap;
    }

    /**
     * x-remoteHelp is added only when the flag stored by syncRemoteHelpConfig is true. With no app
     * version in the SDK config, source type is 2 and source is the device market name; otherwise
     * type is 1 and source is the app version. A null or empty control type falls back to 1.
     */
    public static Map<String, String> getControlHeaders(String str) {
        HashMap hashMap = new HashMap();
        if (SharedPreferencesUtil.getBoolean("remoteHelp", false)) {
            Log.info(true, TAG, "REMOTE_HELP is true");
            hashMap.put("x-remoteHelp", "true");
        }
        hashMap.put("x-e2e-traceid", TraceIdUtil.generateId());
        hashMap.put("x-control-source-type", String.valueOf(TextUtils.isEmpty(SdkConfigHolder.getAppVersion()) ? 2 : 1));
        hashMap.put("x-control-source", TextUtils.isEmpty(SdkConfigHolder.getAppVersion()) ? RefSystemProperties.getMarketNameWithDisplayName(true) : SdkConfigHolder.getAppVersion());
        hashMap.put("x-control-type", TextUtils.isEmpty(str) ? String.valueOf(1) : str);
        return hashMap;
    }

    /**
     * Needs both a brand and a version name, and without either it logs and returns before calling
     * selectRoute. A failed call, an empty body or an unparsable response each log and leave the
     * stored flag unchanged, so only a parsed entity overwrites it.
     */
    public static void syncRemoteHelpConfig() {
        String brand = SdkConfigHolder.getBrand();
        String versionName = PackageUtil.getVersionName();
        if (TextUtils.isEmpty(brand) || TextUtils.isEmpty(versionName)) {
            Log.warn(true, TAG, " getAppRouterSelect() no userId, appVersionName");
            return;
        }
        AppRouterSelectModel appRouterSelectModel = new AppRouterSelectModel(brand, versionName, "1");
        SyncResult<String> selectRoute = DeviceCloudApi.selectRoute(appRouterSelectModel);
        if (!selectRoute.isSuccess()) {
            Log.warn(true, TAG, "getAppRouterSelect fail");
            return;
        }
        String data = selectRoute.getData();
        if (TextUtils.isEmpty(data)) {
            Log.warn(true, TAG, "getAppRouterSelect response is null");
            return;
        }
        String str = TAG;
        Log.info(true, str, " getAppRouterSelect success");
        AppRouterSelectEntity appRouterSelectEntity = JsonUtil.parseObject(data, AppRouterSelectEntity.class);
        if (appRouterSelectEntity == null) {
            Log.warn(true, str, "getAppRouterSelect entity is null");
            return;
        }
        boolean remoteHelp = appRouterSelectEntity.getRemoteHelp();
        Log.info(true, str, "set  REMOTE_HELP", Boolean.valueOf(remoteHelp));
        SharedPreferencesUtil.setBoolean("remoteHelp", remoteHelp);
    }
}
