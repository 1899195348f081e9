package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Device record mapped to JSON by fastjson under the keys deviceId and deviceType.
 */
public class DeviceInfo8 {
    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * Holds 0 until set, since it is a primitive int.
     */
    @JSONField(name = "deviceType")
    private int mDeviceType;

    /**
     * get Device ID
     *
     * @return string device
     */
    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    /**
     * get Device Type
     *
     * @return device type
     */
    @JSONField(name = "deviceType")
    public int getDeviceType() {
        return this.mDeviceType;
    }

    /**
     * set device id
     *
     * @param deviceId device id
     */
    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * set device type
     *
     * @param deviceType device type
     */
    @JSONField(name = "deviceType")
    public void setDeviceType(int deviceType) {
        this.mDeviceType = deviceType;
    }
}
