/*
 * Gives static entry points to the wear kit client for listing devices, sending custom commands
 * and unbinding the service. Each checks its arguments before handing the call to the
 * WearKitApiClient instance for the context.
 */
package cafebabe;

import android.content.Context;
import android.util.Log;

/**
 * 穿戴库调用接口
 *
 */
public class WearDataStore {
    private static final String TAG = "WearDataStore";

    /**
     * 获取穿戴设备列表
     *
     * @param context  入参记录应用上下文
     * @param callback getDeviceList结果回调
     */
    public static void getDeviceList(Context context, WearKitCallback callback) {
        Log.i(TAG, "getDeviceList");
        // With no callback there is nowhere to report, so the call returns after a warning. A null
        // context is reported back with code 4.
        if (callback == null) {
            Log.w(TAG, "getDeviceList callback is null");
            return;
        }
        if (context == null) {
            Log.w(TAG, "getDeviceList context is null");
            callback.onResult(4, "context is null");
            return;
        }
        WearKitApiClient.getInstance(context).getDeviceList(callback);
    }

    /**
     * 解除服务绑定
     *
     * @param context 入参记录应用上下文
     */
    public static void unbindService(Context context) {
        Log.i(TAG, "unbind");
        // A null context is only logged and the method goes on, so the client is still obtained
        // with a null context.
        if (context == null) {
            Log.w(TAG, "contxt is null");
        }
        // The unbind is skipped when the health app package is not installed.
        if (!PackageUtils2.getInstance().isInstalled("com.huawei.health")) {
            Log.w(TAG, "Health application does not exist");
            return;
        }
        WearKitApiClient.getInstance(context).unbindWearService();
    }

    /**
     * 发送自定义命令
     *
     * @param context        入参记录应用上下文
     * @param commandOptions 入参记录命令参数
     * @param callback       sendCommand结果回调
     */
    public static void sendDeviceCommand(Context context, String commandOptions, WearKitCallback callback) {
        Log.i(TAG, "WearDataStore:sendDeviceCommand");
        // Checks run in order: callback, then context, then options. Each failure after the
        // callback check is reported with code 4 and its own message.
        if (callback == null) {
            Log.w(TAG, "sendDeviceCommand callback is null");
            return;
        }
        if (context == null) {
            Log.w(TAG, "sendDeviceCommand context is null");
            callback.onResult(4, "context is null");
            return;
        }
        if (commandOptions == null) {
            Log.w(TAG, "sendDeviceCommand commandOptions is null");
            callback.onResult(4, "commandOptions is null");
            return;
        }
        WearKitApiClient.getInstance(context).sendDeviceCommand(commandOptions, callback);
    }
}
