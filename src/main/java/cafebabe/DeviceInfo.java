/*
 * Plain holder for one device in a delete request: a string id and an int type, set and read only
 * through the accessors.
 */
package cafebabe;

/**
 * 畅连通话设备：删除请求里的设备ID与设备类型（JSON字段deviceId、deviceType）。
 */
public class DeviceInfo {
    private String deviceId;

    private int deviceType;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
