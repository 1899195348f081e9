/*
 * Turns the entity response to a BLE control send into a BaseCallback result. Only an
 * AdvBleEntityModel is accepted. Anything else, including null (instanceof is false for null),
 * reports -1 with "get rsp error". Error code 0 passes the response body through as data. Any
 * other code reports -1 with the code as a string, so error code 5 gives onResult(-1, "control
 * error.", "5").
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBleEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 控制结果回调处理
 */
public class ControlResponseHandler implements EntityCallback2 {
    public final BleProvisioner bleHelper;

    public final BaseCallback callback;

    public ControlResponseHandler(BleProvisioner bleHelper, BaseCallback callback) {
        this.bleHelper = bleHelper;
        this.callback = callback;
    }

    @Override
    public void onEntityReceived(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof AdvBleEntityModel)) {
            Log.warn(true, BleProvisioner.getTag(), "send control info fail, get rsp error.");
            callback.onResult(-1, "get rsp error", "");
            return;
        }
        AdvBleEntityModel advBleEntityModel = (AdvBleEntityModel) baseEntityModel;
        int errorCode = advBleEntityModel.getErrorCode();
        // The response body is logged only after passing through CommonLibUtil.fuzzyData, not as
        // raw text.
        Log.info(true, BleProvisioner.getTag(),
            "send control msg code: ", errorCode, " service: ",
            advBleEntityModel.getService(),
            " data: ", CommonLibUtil.fuzzyData(advBleEntityModel.getResponseBody()));
        if (errorCode == 0) {
            callback.onResult(0, "control status", advBleEntityModel.getResponseBody());
        } else {
            callback.onResult(-1, "control error.", String.valueOf(errorCode));
        }
    }
}
