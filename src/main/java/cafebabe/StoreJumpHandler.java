/*
 * Opens the store page for a plugin call. It needs the application context and a signed-in HMS
 * account, then starts the discovery store activity with a JSON param that asks for the
 * appointStore view. Each failure path answers the PluginCallback with code -1, and a successful
 * start sends no callback.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;

public class StoreJumpHandler implements PluginCallHandler2 {
    public static final String TAG = "ez5";

    @Override
    public void handleCall(String str, String str2, PluginCallback arkCallback) {
        Logger4.infoWithFile(true, TAG, "go to store enter");
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            Logger4.warnWithFile(true, TAG, "context is null");
            CallbackResponder.callbackFailure(arkCallback, -1, "operation failure");
            return;
        }
        if (!DeviceControlUtil.isHmsLoggedIn()) {
            // Without a login, the account flow is started from the main activity and this call
            // ends with a failure instead of continuing to the store.
            DeviceControlUtil.handleAccountClick(AppGlobals.getMainActivity(), false);
            CallbackResponder.callbackFailure(arkCallback, -1, "operation failure");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(appContext, "com.huawei.smarthome.discovery.activity.DiscoveryStoreH5Activity");
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("type", "appointStore");
        jSONObject.put("pageForm", "");
        jSONObject.put("postId", "");
        jSONObject.put("author", "");
        intent.putExtra("param", jSONObject.toJSONString());
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            appContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CallbackResponder.callbackFailure(arkCallback, -1, "operation failure");
            Logger4.errorWithFile(true, TAG, "jumpToStoreH5Activity error");
        }
    }
}
