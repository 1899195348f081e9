package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * Answers the plug-in's "setBatterySaveMode": the switch value "on" of the phone case's card is
 * applied as the battery save mode, to the connected case's stored status as well when there is
 * one.
 */
public class BatterySaveModeHandler implements PluginCallHandler2 {
    private static final String TAG = "BatterySaveModeHandler";

    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        int mode = FastJsonUtils2.getIntFromJsonString(params, "on", -1);
        if (mode < 0) {
            LogUtil4.warnWithFile(true, TAG, "setBatterySaveMode param is invalid");
            CallbackResponder.callbackFailure(callback, -1004, "param is invalid.");
            return;
        }
        AiLifeDeviceEntity usbDevice = UsbCaseManager.getCurrentUsbDeviceEntity();
        if (usbDevice != null) {
            UsbCaseManager.applyBatteryMode(usbDevice, mode);
        } else {
            UsbCaseManager.setBatteryMode(mode);
        }
        CallbackResponder.callbackOperationSuccess(callback, "");
    }
}
