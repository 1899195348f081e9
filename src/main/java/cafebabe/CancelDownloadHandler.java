/*
 * Handles a plugin call that cancels a plugin download. Only the method name
 * "cancelDownloadPlugin" is accepted, and its JSON arguments are read for "prodId". The matching
 * plugin record is then looked up, and PluginManager2 is asked to cancel the download. Any other
 * method name gets failure code -1004 through the callback, while the other exits only write a log
 * line and never call the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;

public class CancelDownloadHandler implements PluginCallHandler2 {
    public static final String TAG = "";

    @Override
    public void handleCall(String str, String str2, PluginCallback arkCallback) {
        Logger4.infoWithFile(true, TAG, "HsCancelDownload start");
        if (TextUtils.equals(str, "cancelDownloadPlugin")) {
            String jsonString = CallbackResponder.getJsonString(str2, "prodId");
            if (TextUtils.isEmpty(jsonString)) {
                Logger4.warnWithFile(true, TAG, "prodId is empty");
                return;
            }
            PluginInfoTable matchedPluginInfo = PluginUtil.getMatchedPluginInfo(jsonString);
            if (matchedPluginInfo == null) {
                Logger4.warnWithFile(true, TAG, "table is null");
                return;
            }
            // The cancel message carries the product ID from the matched record, not the raw
            // prodId string.
            PluginManager2.getInstance().sendCancelDownloadMessage(matchedPluginInfo.getProductId());
            return;
        }
        Logger4.warnWithFile(true, TAG, "HsGetPluginDeviceState functionError: ", str);
        CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
    }
}
