/*
 * Holds a device id, a product id and a long time value for fastjson, mapped to the JSON keys
 * "deviceId", "proId" and "time".
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceTimeEntity {
    /**
     * Each key is named on the field and on both accessors, so serialization and parsing use the
     * same name.
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "proId")
    private String mProId;

    @JSONField(name = "time")
    private long mTime;

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(name = "proId")
    public String getProId() {
        return this.mProId;
    }

    @JSONField(name = "time")
    public long getTime() {
        return this.mTime;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "proId")
    public void setProId(String proId) {
        this.mProId = proId;
    }

    @JSONField(name = "time")
    public void setTime(long time) {
        this.mTime = time;
    }
}
