/*
 * Handles the reply to a BLE device-info query made for a BleSessionTask. A reply counts only when
 * it is an AdvBleEntityModel with error code 0 and a non-empty body; the body's "securityData"
 * JSON field then goes to the task's callback with code 0. Every failure path reports -1 with a
 * short message and null data.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBleEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class DeviceInfoQueryCallback3 implements BaseResponseListener {
    public final BleSessionTask session;

    public DeviceInfoQueryCallback3(BleSessionTask session) {
        this.session = session;
    }

    @Override
    public void onEntityReceived(BaseEntityModel baseEntityModel) {
        // Nothing is reported when the task has no callback or its session is null, so a reply
        // that arrives after the session is gone is dropped without any callback.
        if (BleSessionTask.getCallback(session) == null || session.session == null) {
            return;
        }
        if (!(baseEntityModel instanceof AdvBleEntityModel)) {
            Log.warn(true, BleSessionTask.getTag(), new Object[]{"query device info fail, get rsp error."});
            BleSessionTask.getCallback(session).onResult(-1, "response type error", null);
            return;
        }
        AdvBleEntityModel bleEntityModel = (AdvBleEntityModel) baseEntityModel;
        Log.info(true, BleSessionTask.getTag(), new Object[]{"get session rsp code: ", bleEntityModel.getErrorCode()});
        if (bleEntityModel.getErrorCode() != 0) {
            // A non-zero error code reports the same "response type error" message as a wrong
            // response type, so callers can only tell the two apart from the logged code.
            BleSessionTask.getCallback(session).onResult(-1, "response type error", null);
            return;
        }
        String rspData = bleEntityModel.getResponseBody();
        if (TextUtils.isEmpty(rspData)) {
            Log.warn(true, BleSessionTask.getTag(), new Object[]{"get session rsp data is error."});
            BleSessionTask.getCallback(session).onResult(-1, "response data empty", null);
            return;
        }
        String securityData = JsonUtil.getString(rspData, "securityData");
        BleSessionTask.getCallback(session).onResult(0, "success", securityData);
    }
}
