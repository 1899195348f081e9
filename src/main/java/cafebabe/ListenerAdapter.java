/*
 * Listens for MQTT device reports. Each event's key is logged, only "thirdPartyDeviceActivated"
 * events are forwarded to ThirdDeviceBinder.handleDeviceReportEvent with the bound service, and
 * any other key is logged as a warning.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class ListenerAdapter extends DeviceStatusListener2 {
    public final ThirdDeviceBinder deviceService;

    /**
     * The int goes unchanged to the DeviceStatusListener2 constructor.
     */
    public ListenerAdapter(ThirdDeviceBinder thirdDeviceBinder, int i) {
        super(i);
        this.deviceService = thirdDeviceBinder;
    }

    @Override
    public void handlerEvent(KeyValuePair keyValuePair) {
        // A null pair is dropped before any logging.
        if (keyValuePair == null) {
            return;
        }
        String key = keyValuePair.getKey();
        Object[] logArgs = new Object[2];
        logArgs[0] = "receive mqtt report, action: ";
        logArgs[1] = key;
        Log.info(true, ThirdDeviceBinder.getTag(), logArgs);
        if (TextUtils.equals("thirdPartyDeviceActivated", key)) {
            // Passes the bound binder along with the pair, since the handler is a static method.
            ThirdDeviceBinder.handleDeviceReportEvent(this.deviceService, keyValuePair);
        } else {
            Log.warn(true, ThirdDeviceBinder.getTag(), "do nothing");
        }
    }
}
