/*
 * Drives one BLE device-registration flow on top of BasicBleManager. sendAdvBleMsg parses a JSON
 * message and, for type 2, asks LogTag.getDeviceAccountSyncInfo for account sync data using the
 * inherited deviceMac and spekeNegotiator; DeviceAccountSyncCallback relays that answer to the
 * caller. onAuthCodeSent reports the auth-code step to the inherited addDeviceCallback, clearing
 * the inherited handler first.
 */
package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceRegisterResult;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleMsgEntity;

public class BleAdvRegManager extends BasicBleManager {
    public static final String TAG = (BleAdvRegManager.class.getSimpleName() + "-da-reg-advBle");

    public BleAdvRegManager(Context context, DeviceBindEntity deviceBindEntity) {
        super(context, deviceBindEntity);
        Log.info(true, TAG, "create ble adv hms auth manager.");
    }

    @Override
    public void sendAdvBleMsg(String str, BaseCallback<String> baseCallback) {
        // With a null callback the method does nothing at all, not even parsing, because there is
        // nowhere to report a result.
        if (baseCallback != null) {
            BleMsgEntity bleMsgEntity = (BleMsgEntity) JsonUtil.parseObject(str, BleMsgEntity.class);
            if (bleMsgEntity == null) {
                Log.warn(true, TAG, "sendAdvBleMsg fail, msg entity is null.");
                // An unparsable message and an unsupported type both answer -4 with an empty
                // payload, so callers cannot tell them apart by code.
                baseCallback.onResult(-4, "invalid params", "");
                return;
            }
            Log.info(true, TAG, "sendAdvBleMsg, type: ", Integer.valueOf(bleMsgEntity.getType()));
            if (bleMsgEntity.getType() == 2) {
                requestAccountSyncInfo(baseCallback);
            } else {
                Log.info(true, TAG, "sendAdvBleMsg fail, not support the type");
                baseCallback.onResult(-4, "invalid params", "");
            }
        }
    }

    private void requestAccountSyncInfo(BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "to get device account sync info.");
        // The wrapper maps the lookup's status to 0 or -1 before the caller sees it.
        LogTag.getDeviceAccountSyncInfo(this.deviceMac, "", this.spekeNegotiator, new DeviceAccountSyncCallback(this, baseCallback));
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public void onAuthCodeSent(int resultCode) {
        Log.info(true, TAG, "send authcode finish, code: ", Integer.valueOf(resultCode));
        // Without addDeviceCallback the handler is left untouched and no result is reported.
        if (this.addDeviceCallback == null) {
            Log.warn(true, TAG, "mAddDeviceCallback is null");
        } else {
            // Removes every pending message and runnable on the handler before reporting, so
            // nothing queued earlier runs after the result is delivered.
            this.handler.removeCallbacksAndMessages(null);
            if (resultCode == 0) {
                Log.info(true, TAG, "deviceAddSuccess, wait to sync account info.");
                DeviceRegisterResult deviceRegisterResult = new DeviceRegisterResult();
                AddDeviceInfo addDeviceInfo = this.addDeviceInfo;
                // Success carries the device id from addDeviceInfo, or an empty string when none
                // was recorded.
                deviceRegisterResult.setDeviceId(addDeviceInfo != null ? addDeviceInfo.getDeviceId() : "");
                this.addDeviceCallback.onSuccess(deviceRegisterResult);
            } else {
                // Any nonzero result code becomes failure 1011, and the BLE link is dropped only
                // after the callback has been told.
                this.addDeviceCallback.onFailure(1011);
                disconnectBle();
            }
        }
    }
}
