/*
 * Turns a query response entity into a BaseCallback result. Anything that is not an
 * AdvBleEntityModel, null included, is reported as code -1. An AdvBleEntityModel is reported as
 * code 0, with its response body as the data.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBleEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 广播设备查询回调类
 */
public class AdvBleQueryCallback2 implements BaseResponseListener {
    public final BaseCallback callback;

    public AdvBleQueryCallback2(BaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onEntityReceived(BaseEntityModel baseEntityModel) {
        // instanceof is false for null, so a missing response also takes this branch.
        if (!(baseEntityModel instanceof AdvBleEntityModel)) {
            Log.warn(true, LogTag.getLogTag(), "query device info fail, get rsp error.");
            this.callback.onResult(-1, "rsp is null", "");
            return;
        }
        AdvBleEntityModel advModel = (AdvBleEntityModel) baseEntityModel;
        // The body is passed through fuzzyData before it is logged. The model's error code is only
        // logged, and success is reported whatever its value.
        Log.info(true, LogTag.getLogTag(), "send query device info code:", advModel.getErrorCode(), " ser:",
                advModel.getService(), " data: ",
                CommonLibUtil.fuzzyData(advModel.getResponseBody()));
        this.callback.onResult(0, "query success", advModel.getResponseBody());
    }
}
