package cafebabe;

/**
 * Stands in for the connection to the audio-accessory plug-in's service (com.huawei.smartaudioplugin),
 * which this build does not load: a bind and a battery query answer -1 (service unavailable), and a
 * device-change callback is kept but never called.
 */
public class AccessoryServiceManager {
    private static final AccessoryServiceManager INSTANCE = new AccessoryServiceManager();

    private ResultCallback14 deviceChangeCallback;

    public static AccessoryServiceManager getInstance() {
        return INSTANCE;
    }

    public void bindService(ResultCallback14 callback) {
        if (callback != null) {
            callback.onResult(-1, "accessory service unavailable", null);
        }
    }

    public void setDeviceChangeCallback(ResultCallback14 callback) {
        deviceChangeCallback = callback;
    }

    /**
     * The reply's message is the device address, as the callers expect from the service.
     */
    public void queryBattery(String mac, ResultCallback14 callback) {
        if (callback != null) {
            callback.onResult(-1, mac, null);
        }
    }

    public void disconnect() {
        deviceChangeCallback = null;
    }
}
