/*
 * Answers a plugin call asking for the download or install state of a device's plugin, replying
 * through CallbackResponder with a JSON object. The device id comes from the args JSON and must
 * match a stored device. The stored download extra is taken as the state, and an installed plugin
 * for the device's product overrides it. Known state strings are passed through and anything else
 * is treated as progress.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

public class PluginDeviceStateHandler implements PluginCallHandler2 {
    public static final String logTag;

    static {
        logTag = "bz5";
    }

    @Override
    public void handleCall(String method, String args, PluginCallback pluginCallback) {
        LogUtil.info(true, logTag, "HsGetPluginDeviceState start");
        // Any method name other than getPluginDeviceState fails with -1004.
        if (!TextUtils.equals(method, "getPluginDeviceState")) {
            LogUtil.warn(true, logTag, "HsGetPluginDeviceState functionError: ", method);
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        String deviceId = CallbackResponder.getJsonString(args, "deviceId");
        DeviceInfoTable deviceInfo = DataBaseApiBase.getSingleDevice(deviceId);
        // An unknown device id is reported as an argument error.
        if (deviceInfo == null) {
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        String state = PluginDownloadManager4.getInstance().getExtra(deviceId);
        // An installed plugin wins over any stored download state.
        if (PluginUtil.getInstalledPluginInfo(deviceInfo.getProductId()) != null) {
            state = "plugin_download_installed_success";
        }
        JSONObject jSONObject = new JSONObject();
        // No stored state and no installed plugin is still a success, answered with "unknown
        // state".
        if (TextUtils.isEmpty(state)) {
            jSONObject.put("state", (Object) "unknown state");
            CallbackResponder.callbackOperationSuccess(pluginCallback, jSONObject.toJSONString());
            return;
        }
        // 65535 is the no-match marker; only the six listed strings get 0 to 5 and are returned
        // unchanged.
        char c = 65535;
        switch (state) {
            case "plugin_download_pause":
                c = 0;
                break;
            case "plugin_download_update":
                c = 1;
                break;
            case "plugin_download_installed_success":
                c = 2;
                break;
            case "plugin_download_mobile_dialog":
                c = 3;
                break;
            case "PLUGIN_DOWNLOAD_CANCEL":
                c = 4;
                break;
            case "plugin_download_wifi_dialog":
                c = 5;
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                jSONObject.put("state", (Object) state);
                break;
            // Example: a stored "42" while the product is still downloading gives
            // plugin_download_data_changed with progress "42"; if it is not downloading, the state
            // is reported as paused.
            default:
                // Any other value is a download progress
                if (!PluginDownloadManager.isPluginDownloadingWithShare(deviceInfo.getProductId())) {
                    jSONObject.put("state", (Object) "plugin_download_pause");
                    break;
                } else {
                    jSONObject.put("state", (Object) "plugin_download_data_changed");
                    jSONObject.put("progress", (Object) state);
                    break;
                }
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, jSONObject.toJSONString());
    }
}
