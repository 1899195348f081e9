package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Result of the SPEKE negotiation that DeviceNoRouterSpekeManager.startSpeke starts with the
 * device IP. Success queues the device info query (message 3) for that IP; failure leaves the
 * device network and ends the add with state 15, which reports failure 1003.
 */
public class SpekeCallback3 implements ResultCallback31<Object> {
    public final DeviceNoRouterSpekeManager manager;
    public final String deviceIp;

    public SpekeCallback3(DeviceNoRouterSpekeManager deviceNoRouterManager, String ip) {
        this.manager = deviceNoRouterManager;
        this.deviceIp = ip;
    }

    @Override
    public void onFailure(int errorCode) {
        Log.warn(true, DeviceNoRouterSpekeManager.getTag(), "startSpeke fail ", errorCode);
        DeviceNoRouterSpekeManager.accessRestorePreNetworkIfNeeded(this.manager,
            DeviceNoRouterSpekeManager.accessGetDeviceSsid(this.manager), 15);
    }

    @Override
    public void onSuccess(int resultCode, Object result) {
        Log.info(true, DeviceNoRouterSpekeManager.getTag(), "startSpeke success");
        DeviceNoRouterSpekeManager.accessSendMessageWithObject(this.manager, 3, this.deviceIp);
    }
}
