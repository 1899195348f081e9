/*
 * Holds a device id and a measure time as strings, with getters and setters, and a toString that
 * masks the device id.
 */
package cafebabe;

/**
 * device measureInfo
 */
public class DeviceMeasureInfo {
    public static final String TAG = "vp0";

    public String deviceId;
    public String measureTime;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    @Override
    public String toString() {
        // Only deviceId goes through StringUtils3.maskText; measureTime is printed as is.
        return TAG + "["
            + "deviceId = " + StringUtils3.maskText(deviceId) + ", "
            + "measureTime = " + measureTime + "]";
    }
}
