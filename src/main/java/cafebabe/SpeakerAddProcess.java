package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleMsgEntity;

/**
 * The speaker add flow as DeviceAddImpl drives it: BLE connect (startAdd), BLE messages, speaker
 * registration, and setPairingMode, which stops the BLE config (true when the device is configured).
 */
public interface SpeakerAddProcess
{
    void setPairingMode(boolean isConfigured);

    void sendBleMsg(BleMsgEntity bleMsgEntity, BaseCallback<String> baseCallback);

    void startAdd(AddDeviceInfo addDeviceInfo, BaseCallback<String> baseCallback);

    void startSpeakerRegister(AddDeviceInfo addDeviceInfo, BleConfigInfo bleConfigInfo, ControlCallback controlCallback);
}
