/*
 * Handles a plugin call that sets the status bar color. If either string is empty or the callback
 * is null, it logs and reports failure -1004. Otherwise it subscribes the status-bar listener,
 * then publishes a "set_status_bar_color" event carrying str2. A valid call never invokes
 * pluginCallback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;

/**
 * 设置状态栏背景色handler
 */
public class SetStatusBarColorHandler implements PluginCallHandler2 {
    public static final String TAG = "yw3";

    @Override
    public void handleCall(String str, String str2, PluginCallback pluginCallback) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2) || pluginCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "param is invalid.");
            return;
        }
        PluginEventDispatcher.getInstance().subscribeStatusBarListener();
        EventBus.publish(new EventBus.Event("set_status_bar_color", str2));
    }
}
