/*
 * Callback contract for device events with a progress listener, and device removal.
 */
package cafebabe;

public abstract class DeviceEventListener4 {
    public abstract void onDeviceEvent(String deviceId, String deviceType, String event,
        ProgressListener listener);

    public abstract void onDeviceRemoved();
}
