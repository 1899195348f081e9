/*
 * Runs a BLE registration that only registers the device. After SPEKE negotiation it queries the
 * device version and info, then requests register info, and builds a register entity with the
 * Wi-Fi fields left blank. Because sendAuthCodeData is private, the static helpers give outside
 * code the task's handler and a way to pass a query result back into it.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.deviceadd.logic.DeviceSpekeConfigNetworkTask;

public class AdvBleRegisterTask extends BleManager {
    public static final String TAG19 = AdvBleRegisterTask.class.getSimpleName() + "-da-reg-advBle";

    public AdvBleRegisterTask(Context context, DeviceBindEntity deviceBindEntity) {
        super(context, deviceBindEntity);
        // These assignments run after super(...) returns, so they overwrite whatever the
        // superclass constructor left in bleManager and bindEntity.
        bleManager = AddDeviceManager.createInstance(context);
        this.bindEntity = deviceBindEntity;
    }

    // 供设备信息查询回调获取任务的Handler
    public static Handler getHandler(AdvBleRegisterTask advBleRegisterTask) {
        return advBleRegisterTask.handler;
    }

    // 供设备信息查询回调处理查询结果
    public static void handleDeviceInfoResult(AdvBleRegisterTask task, String deviceInfo) {
        task.sendAuthCodeData(deviceInfo);
    }

    public static String getTag5() {
        return TAG19;
    }

    @Override
    public void requestSession() {
        super.requestSession();
    }

    @Override
    public void startRegisterFlow() {
        Log.info(true, TAG19, "speke success, query device info.");
        // The query uses the device MAC and the negotiator from the finished SPEKE step.
        LogTag.queryDeviceVersion(deviceMac, (byte) 1, spekeNegotiator,
            new DeviceInfoQueryCallback4(this));
    }

    @Override
    public void onAddResult(int mResult) {
        Log.info(true, TAG19, "handleDeviceVersionFinish, to speke negotiate.");
        // The add result picks the SPEKE protocol type, and negotiation then starts with
        // addDeviceInfo and that type.
        int protocolType = getSpekeProtocolType(mResult);
        startSpekeNegotiate(addDeviceInfo, protocolType);
    }

    @Override
    public void sendRegisterMsg() {
        sendDeviceIdMsg();
    }

    private void sendAuthCodeData(String deviceInfo) {
        // The device info is only logged, masked by fuzzyData, and register info is requested
        // whatever it contains.
        Log.info(true, TAG19, "query device info finish, data: ", CommonLibUtil.fuzzyData(deviceInfo));
        requestDeviceRegisterInfo();
    }

    @Override
    public DeviceSpekeConfigNetworkTask.RegisterEntity buildVerifyRegisterEntity(
        GetVerifyCodeEntity verifyCodeEntity) {
        DeviceSpekeConfigNetworkTask.RegisterEntity registerEntity = super.buildVerifyRegisterEntity(verifyCodeEntity);
        // Empty SSID and entry leave the Wi-Fi settings out of the otherwise inherited entity,
        // which keeps the request register-only.
        registerEntity.setWifiSsid("");
        registerEntity.setWifiEntry("");
        Log.info(true, TAG19, "create only_register entity.");
        return registerEntity;
    }
}
