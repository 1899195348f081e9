/*
 * Stores whether device log collection is active as a boolean preference under
 * cache_device_log_is_collection in the app context.
 */
package cafebabe;

import android.content.Context;

/**
 * 设备层日志收集设置类
 *
 */
public class DeviceLogSettings {
    /**
     * 保存设备日志收集状态
     */
    public static void setDeviceLogCollectionStatus(boolean isCollecting) {
        Context context = AppGlobals.getAppContext();
        SharedPrefsHelper2.putBoolean(context, "cache_device_log_is_collection", isCollecting);
    }
}
