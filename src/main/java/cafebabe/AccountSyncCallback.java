/*
 * Turns a BLE advertisement response into a BaseCallback result for a device account-sync query.
 * An AdvBleEntityModel is logged with its error code, service and a fuzzed body, then passed on as
 * code 0; any other entity, including null, gives code -1 with an empty string.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBleEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class AccountSyncCallback implements BaseResponseListener {
    public final BaseCallback callback;

    public AccountSyncCallback(BaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onEntityReceived(BaseEntityModel entity) {
        // The response's error code is only logged, so code 0 is delivered for any
        // AdvBleEntityModel whatever that code holds.
        if (entity instanceof AdvBleEntityModel) {
            AdvBleEntityModel advRsp = (AdvBleEntityModel) entity;
            String responseBody = advRsp.getResponseBody();
            Object[] logArgs = new Object[6];
            logArgs[0] = "get device account sync info code:";
            logArgs[1] = advRsp.getErrorCode();
            logArgs[2] = " ser:";
            logArgs[3] = advRsp.getService();
            logArgs[4] = " data: ";
            logArgs[5] = CommonLibUtil.fuzzyData(responseBody);
            Log.info(true, LogTag.getLogTag(), logArgs);
            this.callback.onResult(0, "query success", advRsp.getResponseBody());
            return;
        }
        Log.warn(true, LogTag.getLogTag(), "get device account sync info fail, get rsp error.");
        this.callback.onResult(-1, "rsp is null", "");
    }
}
