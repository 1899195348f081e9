package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * Host side of the router plug-in's "setHiLinkGuiding": stores the guide flag that the add-device
 * and login flows read from internal storage.
 */
public class RouterGuidingSetter implements PluginCallHandler2 {
    private static final String KEY_PARAMETER = "setHiLinkGuiding";
    private static final String LOG_TAG = "RouterGuidingSetter";
    private static final String PREF_KEY = "is_hilink_guiding";

    @Override
    public void handleCall(String serviceId, String paramJsonString, PluginCallback callback) {
        if (TextUtils.isEmpty(paramJsonString)) {
            LogUtil4.warnWithFile(true, "paramJsonString is empty");
            return;
        }
        String hiLinkGuiding = CallbackResponder.getJsonString(paramJsonString, KEY_PARAMETER);
        DataBaseApi.setInternalStorage(PREF_KEY, hiLinkGuiding);
        LogUtil4.infoWithFile(true, LOG_TAG, "setHiLinkGuiding=", hiLinkGuiding);
        CallbackResponder.callbackOperationSuccess(callback, null);
    }
}
