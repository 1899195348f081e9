package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * Answers the plug-in's "getCurrentHiLinkDeviceInfo" with the current HiLink router's device info
 * that the app keeps under "cur_hilink_info2"; the plug-in parses it with its DeviceInfoBuilder.
 */
public class CurrentHiLinkDeviceInfoHandler implements PluginCallHandler2 {
    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        HostHandlerManager.getInstance().reportPluginSuccess(callback,
            DataBaseApi.getInternalStorage("cur_hilink_info2"));
    }
}
