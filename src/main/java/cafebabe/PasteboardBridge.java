/*
 * Handles the plugin call that puts text on the system clipboard. Only "setPasteboardData" is
 * accepted; any other name fails with -1001. The string under "param" is read from the JSON
 * argument, stored as a plain-text clip labelled "Name", and success is reported with an empty
 * payload.
 */
package cafebabe;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * 剪切板数据存储
 *
 */
public class PasteboardBridge implements PluginCallHandler2 {
    public static final String logTag = "dz5";

    public PasteboardBridge() {
    }

    @Override
    public void handleCall(String functionName, String param, PluginCallback callback) {
        if (!TextUtils.equals(functionName, "setPasteboardData")) {
            LogUtil4.warnWithFile(true, logTag, "not current function : ", functionName);
            CallbackResponder.callbackFailure(callback, -1001, "param invalid");
            return;
        }
        ClipboardManager clipboard = (ClipboardManager)
                (AppGlobals.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE));
        String pasteData = CallbackResponder.getJsonString(param, "param");
        ClipData clip = ClipData.newPlainText("Name", pasteData);
        clipboard.setPrimaryClip(clip);
        CallbackResponder.callbackOperationSuccess(callback, "");
    }
}
