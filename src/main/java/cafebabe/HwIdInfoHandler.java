package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;

/**
 * Answers the plug-in's "getHwIdInfo" with the stored HMS login row as JSON; the plug-in reads its
 * access token and uid from it. Without a signed-in user the call fails.
 */
public class HwIdInfoHandler implements PluginCallHandler2 {
    private static final String LOG_TAG = "HwIdInfoHandler";

    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        HmsLoginInfoTable loginInfo = DataBaseApi.getHmsLoginInfo();
        if (loginInfo == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "hms login info is null");
            CallbackResponder.callbackFailure(callback, -1, "no hms login info");
            return;
        }
        HostHandlerManager.getInstance().reportPluginSuccess(callback, JSON.toJSONString(loginInfo));
    }
}
