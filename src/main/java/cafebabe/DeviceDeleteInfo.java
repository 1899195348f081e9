/*
 * Mutable bean that holds an account id, a device id and the id of the device to delete, each
 * device with an integer type, and is serialized by fastjson under the keys in its JSONField
 * annotations.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 删除设备信息对应的javabean
 *
 */
public class DeviceDeleteInfo {
    /**
     * The field and its accessors name the same key, so the m-prefixed field names never reach the
     * JSON whether fastjson binds fields or getters and setters.
     */
    @JSONField(name = "accountId")
    private String mAccountId;

    @JSONField(name = "deleteDeviceId")
    private String mDeleteDeviceId;

    /**
     * Primitive ints read as 0 when the JSON omits the key.
     */
    @JSONField(name = "deleteDeviceType")
    private int mDeleteDeviceType;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "deviceType")
    private int mDeviceType;

    @JSONField(name = "accountId")
    public String getAccountId() {
        return mAccountId;
    }

    @JSONField(name = "accountId")
    public void setAccountId(String accountId) {
        this.mAccountId = accountId;
    }

    @JSONField(name = "deleteDeviceId")
    public String getDeleteDeviceId() {
        return mDeleteDeviceId;
    }

    @JSONField(name = "deleteDeviceId")
    public void setDeleteDeviceId(String deleteDeviceId) {
        this.mDeleteDeviceId = deleteDeviceId;
    }

    @JSONField(name = "deleteDeviceType")
    public int getDeleteDeviceType() {
        return mDeleteDeviceType;
    }

    @JSONField(name = "deleteDeviceType")
    public void setDeleteDeviceType(int deleteDeviceType) {
        this.mDeleteDeviceType = deleteDeviceType;
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "deviceType")
    public int getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "deviceType")
    public void setDeviceType(int deviceType) {
        this.mDeviceType = deviceType;
    }
}
