/*
 * Static entry point for binding and unbinding plugin services. Calls are forwarded to the
 * ServiceBinder2 set through setPluginServiceLibrary, which MainThreadInitTask does at start-up.
 * Both methods log and return false without forwarding when any argument or the library is null;
 * otherwise they return the library's own result.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public class PluginServiceProxy {
    public static final String TAG = "eb9";

    /**
     * Null until setPluginServiceLibrary is called. Each later call replaces the library used by
     * every following bind or unbind.
     */
    public static ServiceBinder2 pluginServiceLibrary;

    /**
     * 绑定插件服务
     */
    public static boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection,
        int flag) {
        LogUtil4.infoWithFile(true, TAG, "bindService!");
        if (context == null) {
            LogUtil4.error(TAG, "bindService context is null, can't execute bindService!");
            return false;
        }
        if (intent == null) {
            LogUtil4.error(TAG, "bindService intent is null, can't execute bindService!");
            return false;
        }
        if (serviceConnection == null) {
            LogUtil4.error(TAG, "bindService serviceConnection is null, can't execute bindService!");
            return false;
        }
        if (pluginServiceLibrary == null) {
            LogUtil4.error(TAG, "bindService sPluginServiceLibrary is null, can't execute bindService!");
            return false;
        }
        // The flag is passed through unchanged.
        return pluginServiceLibrary.bindService(context, intent, serviceConnection, flag);
    }

    public static boolean unbindService(Context context, ServiceConnection serviceConnection) {
        LogUtil4.warn(TAG, "DelegetReplugin unbindService!");
        if (context == null) {
            LogUtil4.error(TAG, "unbindService context is null, can't execute bindService!");
            return false;
        }
        if (serviceConnection == null) {
            LogUtil4.error(TAG, "unbindService serviceConnection is null, can't execute bindService!");
            return false;
        }
        if (pluginServiceLibrary == null) {
            LogUtil4.error(TAG, "unbindService sPluginServiceLibrary is null, can't execute unbindService!");
            return false;
        }
        return pluginServiceLibrary.unbindService(context, serviceConnection);
    }

    public static void setPluginServiceLibrary(ServiceBinder2 serviceBinder) {
        pluginServiceLibrary = serviceBinder;
    }
}
