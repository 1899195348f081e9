package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleMsgEntity;

/**
 * Results of BLE messages and device-info requests arrive through the supplied callbacks as String
 * responses.
 */
public interface SpeakerAddProcess
{
    void onAddFlowStateChanged(boolean state);

    void sendBleMessage(BleMsgEntity bleMsgEntity, BaseCallback<String> baseCallback);

    void requestDeviceInfo(AddDeviceInfo addDeviceInfo, BaseCallback<String> baseCallback);

    void onBleConfigured(AddDeviceInfo addDeviceInfo, BleConfigInfo bleConfigInfo, ControlCallback controlCallback);
}
