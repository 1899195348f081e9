/*
 * Answers whether the current user may manage the current home: it looks up the home record for
 * the current home id and the stored "last_id" value, and reports "true" when the role is "owner"
 * or the extended role is "admin", else "false"; both call arguments are ignored.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;

public class HomeExRoleHandler implements PluginCallHandler2 {
    public static final String TAG = "uy4";

    @Override
    public void handleCall(String str, String str2, PluginCallback pluginCallback) {
        Logger4.infoWithFile(true, TAG, "GetHomeExRoleHandler --handlePluginCall");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        // An empty id on either side, or no matching record, fails with code -1004.
        if (!TextUtils.isEmpty(currentHomeId) && !TextUtils.isEmpty(internalStorage)) {
            HomeInfoTable homeInfo = HomeDataBaseApi.getHomeInfo(internalStorage, currentHomeId);
            if (homeInfo == null) {
                Logger4.errorWithFile(true, TAG, "handlePluginCall: homeInfo is null");
                CallbackResponder.callbackFailure(pluginCallback, -1004, "homeInfo is null");
                return;
            }
            // The result is sent as the string form of the boolean.
            CallbackResponder.callbackOperationSuccess(pluginCallback, Boolean.toString(TextUtils.equals(homeInfo.getRole(), "owner") || TextUtils.equals(homeInfo.getExtendRole(), "admin")));
            return;
        }
        Logger4.errorWithFile(true, TAG, "handlePluginCall: currentHomeId or currentUserId is null");
        CallbackResponder.callbackFailure(pluginCallback, -1004, "currentHomeId or currentUserId is null");
    }
}
