/*
 * Answers a plugin call with the Wi-Fi map stored in the login info table, ignoring both string
 * arguments.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;

public class LoginWifiMapProvider implements PluginCallHandler2 {
    @Override // cafebabe.PluginCallHandler2
    public void handleCall(String str, String str2, PluginCallback arkresultcallback) {
        LoginInfoTable loginInfoTable = DataBaseApi.getLoginInfo();
        // A missing table or an empty map still counts as success and returns an empty string.
        CallbackResponder.callbackOperationSuccess(arkresultcallback, (loginInfoTable == null || TextUtils.isEmpty(loginInfoTable.getWifiMap())) ? "" : loginInfoTable.getWifiMap());
    }
}
