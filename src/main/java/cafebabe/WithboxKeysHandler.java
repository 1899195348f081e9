/*
 * Answers a plug-in call by reading the white-box key and reporting it as a hex string. If the
 * native library fails to load, or the key is null or empty, the callback gets failure code -1
 * instead.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;

/**
 * Answers the plug-in's "getWithboxKeys" (action "whiteBoxKey") with the white-box key as a hex
 * string, which the plug-in parses back into bytes.
 */
public class WithboxKeysHandler implements PluginCallHandler2 {
    private static final String TAG = "WithboxKeysHandler";

    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        byte[] key;
        try {
            // Both init and getKo sit inside the try, so an UnsatisfiedLinkError from either ends
            // the call with a failure.
            WhiteBox.init();
            key = WhiteBox.getKo();
        } catch (UnsatisfiedLinkError error) {
            LogUtil4.errorWithFile(true, TAG, "WhiteBox.init UnsatisfiedLinkError");
            CallbackResponder.callbackFailure(callback, -1, "white box unavailable");
            return;
        }
        // A null or empty key is reported as a failure, so a success always carries a non-empty
        // hex string.
        if (key == null || key.length == 0) {
            CallbackResponder.callbackFailure(callback, -1, "white box key is empty");
            return;
        }
        HostHandlerManager.getInstance().reportPluginSuccess(callback, CommonLibUtil.parseByteToHexString(key));
    }
}
