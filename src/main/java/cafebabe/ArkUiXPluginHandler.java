/*
 * Answers plugin calls about whether a product, given by the productId field of the JSON message,
 * supports ArkUiX plugins or has one installed. handleCall checks productId first and rejects an
 * empty one with code -1004. It then dispatches on the action string. Each supported branch
 * answers through CallbackResponder with a boolean sent as the text "true" or "false".
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;

/**
 * Arkui XPlugin 能力JS 调用Native 侧接口
 */
public class ArkUiXPluginHandler implements PluginCallHandler2 {
    public static final String logTag = "bw4";

    @Override
    public void handleCall(String action, String message, PluginCallback callback) {
        Logger4.infoWithFile(true, logTag, "GetArkUiXState --handlePluginCall");
        String productId = CallbackResponder.getJsonString(message, "productId");
        if (TextUtils.isEmpty(productId)) {
            Logger4.errorWithFile(true, logTag, "handlePluginCall: productId is empty");
            CallbackResponder.callbackFailure(callback, -1004, "productId is empty");
            return;
        }
        if (TextUtils.equals(action, "isSupportArkUIX")) {
            checkArkUiXSupport(productId, callback);
        } else if (TextUtils.equals(action, "isArkUIXAvailable")) {
            // The table lookup uses the id returned by ProductUtils, which may differ from the id
            // the caller sent.
            String tmpId = ProductUtils.mapProductIdIfNeedByArkUiX(productId);
            PluginInfoTable table = ArkUiXPluginInfoTableManager.getInstance().getInstalledPluginInfoByProductId(tmpId);
            // Available only when an installed-plugin record exists and its install status is 1; a
            // missing record gives "false", not a failure callback.
            boolean isAval = (table != null && table.getInstallStatus() == 1);
            CallbackResponder.callbackOperationSuccess(callback, Boolean.toString(isAval));
        } else {
            Logger4.errorWithFile(true, logTag, "handlePluginCall: unknown functionName");
            CallbackResponder.callbackFailure(callback, -1004, "function not supported");
        }
    }

    /**
     * Both outcomes report success: an unsupported product gets "false" and a warning log, not a
     * failure callback.
     */
    public final void checkArkUiXSupport(String pid, PluginCallback callback) {
        boolean isSupport = ProductUtils.isArkUiXPluginDevice(pid);
        if (!isSupport) {
            Logger4.warnWithFile(true, logTag, "getSupportArkuiX isArkUiXPluginDevice is false");
            CallbackResponder.callbackOperationSuccess(callback, Boolean.toString(isSupport));
            return;
        }
        CallbackResponder.callbackOperationSuccess(callback, "true");
    }
}
