/*
 * Drives a BLE device registration on top of BleManager. onAddResult derives a protocol type from
 * the result code, stores it and starts SPEKE negotiation with it. startRegisterFlow queries the
 * device through the negotiator; its callback parses the JSON reply into advDeviceInfo, then
 * requests register info. sendRegisterMsg later branches on the stored protocol type.
 */
package cafebabe;

import android.content.Context;

import com.huawei.hilink.framework.kit.entity.deviceadd.BleAdvDeviceInfoEntity;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;

public class BaseDeviceAdd extends BleManager {
    public static final String TAG = BaseDeviceAdd.class.getSimpleName() + "-da-reg-advBle";
    /**
     * Static, so every instance shares it: the latest onAddResult call in any instance decides
     * what sendRegisterMsg does. It holds 0 until onAddResult first runs.
     */
    public static int protocolType;

    public BaseDeviceAdd(Context context, DeviceBindEntity addDeviceInfo) {
        super(context, addDeviceInfo);
    }

    @Override
    public void startRegisterFlow() {
        Log.info(true, TAG, "speke success, get register info");
        LogTag.queryDeviceVersion(this.deviceMac, (byte) 1, this.spekeNegotiator, new BaseCallback<String>() {
            @Override
            public final void onResult(int i, String str, String obj) {
                BaseDeviceAdd.this.dispatchDeviceData(i, str, (String) obj);
            }
        });
    }

    private void dispatchDeviceData(int errorCode, String msg, String data) {
        Log.info(true, TAG, "errorCode: ", Integer.valueOf(errorCode), " ,msg: ", msg, " ,query device info finish, data: ", CommonLibUtil.fuzzyData(data));
        // advDeviceInfo is replaced by the parsed reply before requestDeviceRegisterInfo runs,
        // whatever errorCode says.
        this.advDeviceInfo = JsonUtil.parseObject(data, BleAdvDeviceInfoEntity.class);
        requestDeviceRegisterInfo();
    }

    @Override
    public void sendRegisterMsg() {
        Log.info(true, TAG, "onDeviceRegisterCompleted, protocolType ", Integer.valueOf(protocolType));
        // Protocol type 1 skips the parent's register message and marks the auth-code step
        // finished with code 0.
        if (protocolType == 1) {
            onAuthCodeFinish(0);
        } else {
            super.sendRegisterMsg();
        }
    }

    @Override
    public void requestSession() {
        super.requestSession();
    }

    @Override
    public void onAddResult(int resultCode) {
        Log.info(true, TAG, "handleDeviceVersionFinish, to speke negotiate.");
        protocolType = getSpekeProtocolType(resultCode);
        startSpekeNegotiate(this.addDeviceInfo, protocolType);
    }
}
