/*
 * Handles a plugin call that encrypts a string. The JSON params must carry keyName and data, and
 * keyName must be "AES256-GCM-NoPadding". The data's UTF-8 bytes go through CipherUtil2.encrypt
 * and come back to the callback as upper-case hex, while each validation failure is reported with
 * code -1111 and a message.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

public class EncryptDataHandler implements PluginCallHandler2 {

    public static final String TAG = "tv3";

    @Override
    public void handleCall(String action, String params, PluginCallback pluginCallback) {
        LogUtil4.info(TAG, "EncryptDataHandler enter");
        // Only the emptiness of action is checked; its value does not select the behaviour.
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(params) || pluginCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(pluginCallback, -1111, "param is invalid");
            return;
        }
        String keyName = FastJsonUtils2.getStringFromJsonString(params, "keyName");
        String data = FastJsonUtils2.getStringFromJsonString(params, "data");
        if (TextUtils.isEmpty(keyName) || TextUtils.isEmpty(data)) {
            LogUtil4.warnWithFile(true, TAG, "keyName or data is undefined");
            CallbackResponder.callbackFailure(pluginCallback, -1111, "param keyName or data is empty");
            return;
        }
        String result = "";
        // An unsupported keyName is reported as a failure.
        if (!keyName.equals("AES256-GCM-NoPadding")) {
            LogUtil4.warnWithFile(true, TAG, "encrypt algorithm not match");
            CallbackResponder.callbackFailure(pluginCallback, -1111, "encrypt algorithm not match");
            return;
        } else {
            result = encryptData(data);
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, result);
    }

    public final String encryptData(String data) {
        try {
            return SecurityUtils2.bytesToHexUpper(CipherUtil2.encrypt(data.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
