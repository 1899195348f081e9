/*
 * Forwards device status events to the AddSoftApDeviceManager it was built with, chosen by the
 * event key. Bind and add events go to the add handler, a bind failure goes to the failure
 * handler, and any other key is only logged. The int argument is handed to DeviceStatusListener2
 * unchanged.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class WifiEventListenerImpl extends DeviceStatusListener2 {
    public final AddSoftApDeviceManager presenter;

    public WifiEventListenerImpl(AddSoftApDeviceManager addSoftApDeviceManager, int i) {
        super(i);
        this.presenter = addSoftApDeviceManager;
    }

    @Override // cafebabe.DeviceStatusListener2
    public void handlerEvent(KeyValuePair keyValuePair) {
        // Null events are ignored; a null key makes the string switch throw NullPointerException,
        // so events must carry a key.
        if (keyValuePair != null) {
            String key = keyValuePair.getKey();
            switch (key) {
                case "bind_Device":
                case "device_Added":
                    AddSoftApDeviceManager.dispatchDeviceAddEvent(this.presenter, keyValuePair);
                    break;
                case "bind_Device_Failed":
                    AddSoftApDeviceManager.dispatchBindFailedEvent(this.presenter, keyValuePair);
                    break;
                default:
                    Log.warn(AddSoftApDeviceManager.getTag(), "other mqtt event");
                    break;
            }
        }
    }
}
