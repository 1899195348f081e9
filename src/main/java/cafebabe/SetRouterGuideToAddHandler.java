/*
 * Plugin call handler that copies the setAfterHiLinkGuideToAdd value from the JSON parameters into
 * internal storage under is_after_hilink_guide_to_add, then reports success to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

public class SetRouterGuideToAddHandler implements PluginCallHandler2 {
    private static final String KEY_PARAMETER = "setAfterHiLinkGuideToAdd";
    private static final String LOG_TAG = "SetRouterGuideToAdd";
    private static final String PREF_KEY = "is_after_hilink_guide_to_add";

    @Override
    public void handleCall(String serviceId, String paramJsonString, PluginCallback callback) {
        // An empty parameter string only logs; the callback is never invoked in that case.
        if (TextUtils.isEmpty(paramJsonString)) {
            LogUtil4.warnWithFile(true, "paramJsonString is empty");
            return;
        }
        String setAfterHiLinkGuideToAdd = CallbackResponder.getJsonString(paramJsonString, KEY_PARAMETER);
        DataBaseApi.setInternalStorage(PREF_KEY, setAfterHiLinkGuideToAdd);
        LogUtil4.infoWithFile(true, LOG_TAG, "setAfterHiLinkGuideToAdd=", setAfterHiLinkGuideToAdd);
        CallbackResponder.callbackOperationSuccess(callback, null);
    }
}
