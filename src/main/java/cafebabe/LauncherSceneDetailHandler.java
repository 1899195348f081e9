/*
 * Handles a plugin call that opens a scene page. It reads sceneId from the JSON parameters, opens
 * that scene's page using the global app context, and reports success with an empty result.
 */
package cafebabe;

import android.text.TextUtils;

public class LauncherSceneDetailHandler implements PluginCallHandler2 {
    private static final String TAG = "LauncherSceneDetail";

    @Override // cafebabe.MessageHandler2
    public void handleCall(String serviceId, String paramJsonString, PluginCallback callback) {
        Logger4.info(TAG, "LauncherSceneDetailHandler start");
        // A missing callback, empty parameters or empty sceneId each end the call after a warning,
        // and the callback is not invoked in any of these cases.
        if (callback == null) {
            Logger4.warn(TAG, "LauncherSceneDetailHandler but callback is null");
        } else if (TextUtils.isEmpty(paramJsonString)) {
            Logger4.warn(TAG, "LauncherSceneDetailHandler paramJsonString is null");
        } else {
            String sceneId = JsonUtils3.getStringFromJsonString(paramJsonString, "sceneId");
            if (TextUtils.isEmpty(sceneId)) {
                Logger4.warn(TAG, "LauncherSceneDetailHandler paramJsonString is null");
                return;
            }
            ScenarioBridge.jumpToDoraScenePage(AppGlobals.getAppContext(), sceneId);
            CallbackResponder.callbackOperationSuccess(callback, "");
        }
    }
}
