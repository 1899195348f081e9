/*
 * Turns an entity response from a revoke-info query into a BaseCallback result. An
 * AdvBleEntityModel response is logged and its response body is passed on with code 0 and "query
 * success". Any other response gives code -1, the message "rsp is null" and an empty data string.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBleEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class RevokeInfoCallback implements EntityCallback2 {
    /**
     * Receives exactly one onResult call for each onEntityReceived, on either branch.
     */
    public final BaseCallback callback;

    public RevokeInfoCallback(BaseCallback baseCallback) {
        this.callback = baseCallback;
    }

    @Override // cafebabe.EntityCallback2
    public void onEntityReceived(BaseEntityModel baseEntityModel) {
        // instanceof is false for null too, so a missing response and a response of another entity
        // type both take this failure path.
        if (!(baseEntityModel instanceof AdvBleEntityModel)) {
            Log.warn(true, LogTag.getLogTag(), "get revoke info fail, get rsp error.");
            this.callback.onResult(-1, "rsp is null", "");
            return;
        }
        AdvBleEntityModel advBleEntityModel = (AdvBleEntityModel) baseEntityModel;
        String logTag = LogTag.getLogTag();
        Object[] objArr = new Object[6];
        objArr[0] = "get revoke  info code:";
        objArr[1] = advBleEntityModel.getErrorCode();
        objArr[2] = " ser:";
        objArr[3] = advBleEntityModel.getService();
        objArr[4] = " data: ";
        // Only the logged copy of the body goes through fuzzyData. The callback below receives the
        // body unchanged.
        objArr[5] = CommonLibUtil.fuzzyData(advBleEntityModel.getResponseBody());
        Log.info(true, logTag, objArr);
        // Success is reported without looking at the entity's error code, which is only logged.
        this.callback.onResult(0, "query success", advBleEntityModel.getResponseBody());
    }
}
