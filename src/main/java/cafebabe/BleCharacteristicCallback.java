/*
 * Forwards one BLE device's events to DeviceSessionController, attaching the deviceId, mac and
 * BaseCallback fixed at construction. Raw data goes to onSilenceChanged and text messages to
 * reportCharacteristicChanged. Characteristic changes and connection-state changes become
 * invokeCallback calls with codes 648016 and 648011.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class BleCharacteristicCallback implements BleEventListener2 {

    public final BaseCallback callback;

    public final DeviceSessionController controller;

    public final String deviceId;

    public final String mac;

    public BleCharacteristicCallback(DeviceSessionController deviceSessionController, BaseCallback baseCallback, String deviceId, String mac) {
        this.controller = deviceSessionController;
        this.callback = baseCallback;
        this.deviceId = deviceId;
        this.mac = mac;
    }

    @Override
    public void onDataReceived(byte[] data) {
        this.controller.onSilenceChanged(this.deviceId, this.mac, data, this.callback);
    }

    @Override
    public void onConnectionStateChange(String address, int status, int newStatus) {
        // Builds the callback payload as JSON with the stored mac plus status and newStatus, e.g.
        // an object with mac, status 0 and newStatus 2.
        Map hashMap = new HashMap();
        hashMap.put("mac", this.mac);
        hashMap.put("status", Integer.valueOf(status));
        hashMap.put("newStatus", Integer.valueOf(newStatus));
        this.controller.invokeCallback(this.callback, 648011, "onConnectionStateChange", JsonUtil.toJsonString(hashMap));
    }

    @Override
    public void onMessage(String message) {
        this.controller.reportCharacteristicChanged(message, this.deviceId, this.mac, this.callback);
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        DeviceSessionController deviceSessionController = this.controller;
        BaseCallback baseCallback = this.callback;
        String currentDeviceId = this.deviceId;
        String currentMac = this.mac;
        // The payload is whatever parseVendorResponse makes of the bytes for this deviceId and
        // mac.
        deviceSessionController.invokeCallback(baseCallback, 648016, "onCharacteristicChanged", deviceSessionController.parseVendorResponse(currentDeviceId, currentMac, data));
    }
}
