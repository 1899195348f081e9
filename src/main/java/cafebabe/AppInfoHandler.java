/*
 * Answers a plugin call for app information by building a platform entity from the application
 * context, serializing it to JSON and returning it as a success result.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.utils.JsonUtil;

/**
 * 获取app信息
 */
public class AppInfoHandler implements PluginCallHandler2 {
    public static final String TAG = AppInfoHandler.class.getSimpleName();

    @Override
    public void handleCall(String localIp, String userId, PluginCallback callback) {
        // An empty IP, an empty user id or a null callback ends the call with error -1004 and no
        // payload.
        if (TextUtils.isEmpty(localIp) || TextUtils.isEmpty(userId) || callback == null) {
            Logger4.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(callback, -1004, "param is invalid.");
            return;
        }
        CallbackResponder
            .dispatchSuccess(callback, 0, "success",
                JsonUtil.toJsonString(EnergySavingNavigator.createPlatformEntity(AppGlobals.getAppContext())));
    }
}
