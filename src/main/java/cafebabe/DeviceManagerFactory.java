/*
 * Picks the registration class for adding a device from the reserved field of AddDeviceInfo and
 * passes the device index to the chosen class.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

/**
 * 连接管理创建
 */
public class DeviceManagerFactory {
    public static final String TAG = "vne";

    /**
     * createManager
     *
     * @param addDeviceInfo : deivce info
     * @return BaseSpeakerRegister
     */
    @NonNull
    public static BaseSpeakerRegister createManager(AddDeviceInfo addDeviceInfo) {
        BaseSpeakerRegister manager;
        Log.info(true, TAG, "create manager");
        // A null info yields a DeviceRegisterHelper built without an index.
        if (addDeviceInfo == null) {
            return new DeviceRegisterHelper();
        }

        String linkType = addDeviceInfo.getReserved();
        int deviceIndex = addDeviceInfo.getDeviceIndexNum();
        // This check comes before the switch because switching on a null String throws
        // NullPointerException; a missing type falls back to DeviceRegisterHelper.
        if (linkType == null) {
            return new DeviceRegisterHelper(deviceIndex);
        }

        switch (linkType) {
            case "CSC":
                manager = new BleSpeakerAddTask(deviceIndex);
                break;
            case "CWC":
                manager = new DeviceRegisterHelper(deviceIndex);
                break;
            case "OSC":
                manager = new CloudConfigStep(deviceIndex);
                break;
            case "OSL":
                manager = new SpeakerAddDevice(deviceIndex);
                break;
            // Unrecognized codes also get DeviceRegisterHelper, so only "CSC", "OSC" and "OSL"
            // select another class.
            default:
                Log.warn(true, TAG, "create default manager type.");
                manager = new DeviceRegisterHelper(deviceIndex);
                break;
        }
        return manager;
    }
}
