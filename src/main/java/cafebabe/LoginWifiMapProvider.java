package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;

public class LoginWifiMapProvider implements MessageHandler2 {
    @Override // cafebabe.MessageHandler2
    public void getWifiMap(String str, String str2, ArkCallback arkresultcallback) {
        LoginInfoTable loginInfoTable = DataBaseApi.getLoginInfo();
        CallbackResponder.callbackOperationSuccess(arkresultcallback, (loginInfoTable == null || TextUtils.isEmpty(loginInfoTable.getWifiMap())) ? "" : loginInfoTable.getWifiMap());
    }
}
