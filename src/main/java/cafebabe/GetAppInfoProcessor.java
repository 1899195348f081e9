/*
 * Plugin call handler that looks up an installed package named by the pkgName field of its JSON
 * data. It answers with the PackageInfo serialized to JSON. Invalid arguments, an unknown package
 * or a runtime failure each answer the callback with code -1111.
 */
package cafebabe;

import android.content.pm.PackageManager;
import android.text.TextUtils;

public class GetAppInfoProcessor implements PluginCallHandler2 {
    public static final String TAG = "zv4";

    @Override
    public void handleCall(String protocol, String data, PluginCallback callback) {
        Logger4.info(TAG, "GetAppInfoProcessor enter");
        if (TextUtils.isEmpty(protocol) || TextUtils.isEmpty(data) || callback == null) {
            Logger4.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(callback, -1111, "param is invalid.");
            return;
        }
        String pkgName = JsonUtils3.getStringFromJsonString(data, "pkgName");
        if (TextUtils.isEmpty(pkgName)) {
            Logger4.warnWithFile(true, TAG, "pkgName is undefined.");
            CallbackResponder.callbackFailure(callback, -1111, "param pkgName is empty.");
            return;
        }
        try {
            // Flag 0 asks for the basic PackageInfo without optional sections such as permissions
            // or signatures.
            CallbackResponder.callbackOperationSuccess(callback, JsonUtils3.serializeToJson(
                    AppGlobals.getAppContext().getPackageManager().getPackageInfo(pkgName, 0)));
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            CallbackResponder.callbackFailure(callback, -1111, "failed.");
        }
    }
}
