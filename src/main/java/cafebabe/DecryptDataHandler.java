/*
 * Plugin call handler that decrypts a hex-encoded payload and returns it as text. It checks the
 * call arguments, reads keyName and data from the JSON params, accepts only one algorithm name,
 * and reports the result or a -1111 failure through the callback. Decryption turns hex into bytes,
 * runs CipherUtil2.decrypt, and re-encodes the result as upper-case hex, which handleCall then
 * converts back to a string.
 */
package cafebabe;

import android.text.TextUtils;

public class DecryptDataHandler implements PluginCallHandler2 {
    public static final String TAG = "o22";

    @Override // cafebabe.PluginCallHandler2
    public void handleCall(String method, String params, PluginCallback pluginCallback) {
        Logger4.info(TAG, "DecryptDataHandler enter");
        if (TextUtils.isEmpty(method) || TextUtils.isEmpty(params) || pluginCallback == null) {
            Logger4.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(pluginCallback, -1111, "param is invalid");
            return;
        }
        // If either value is empty, the call is rejected below with the same -1111 code used for
        // invalid arguments.
        String keyName = FastJsonUtils2.getStringFromJsonString(params, "keyName");
        String data = FastJsonUtils2.getStringFromJsonString(params, "data");
        if (TextUtils.isEmpty(keyName) || TextUtils.isEmpty(data)) {
            Logger4.warnWithFile(true, TAG, "keyName or data is undefined");
            CallbackResponder.callbackFailure(pluginCallback, -1111, "param keyName or data is empty");
            return;
        }
        String decrypted = "";
        // Any other key name logs a warning and is reported through the callback as a failure.
        if (!"AES256-GCM-NoPadding".equals(keyName)) {
            Logger4.warnWithFile(true, TAG, "decrypt algorithm not match");
            CallbackResponder.callbackFailure(pluginCallback, -1111, "decrypt algorithm not match");
            return;
        } else {
            decrypted = decryptData(data);
        }
        // The upper-case hex from decryptData is turned back into text by hexToString, and that
        // text is the success payload.
        CallbackResponder.callbackOperationSuccess(pluginCallback, SecurityUtils2.hexToString(decrypted));
    }

    /**
     * Round trip: hex text to bytes, decrypt, then bytes back to upper-case hex; for example,
     * decrypted bytes 0x0A 0xFF give "0AFF".
     */
    public final String decryptData(String hexData) {
        return SecurityUtils2.bytesToHexUpper(CipherUtil2.decrypt(SecurityUtils2.hexStringToBytes(hexData)));
    }
}
