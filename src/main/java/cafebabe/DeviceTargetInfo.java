/*
 * Holds a target device's PIN, protocol type and device id for fastjson. The JSONField annotations
 * on the fields and accessors set the JSON key used for each property.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 目标设备信息
 */
public class DeviceTargetInfo {
    /**
     * 设备PIN码
     */
    @JSONField(name = "devicePin")
    private String mDevicePin;

    /**
     * 设备协议类型
     */
    @JSONField(name = "protocolType")
    private int mProtocolType;

    /**
     * 设备ID
     */
    @JSONField(name = "targetDeviceId")
    private String mTargetDeviceId;

    @JSONField(name = "devicePin")
    public String getDevicePin() {
        return mDevicePin;
    }

    @JSONField(name = "devicePin")
    public void setDevicePin(String devicePin) {
        mDevicePin = devicePin;
    }

    @JSONField(name = "protocolType")
    public int getProtocolType() {
        return mProtocolType;
    }

    @JSONField(name = "protocolType")
    public void setProtocolType(int protocolType) {
        mProtocolType = protocolType;
    }

    @JSONField(name = "targetDeviceId")
    public void setTargetDeviceId(String targetDeviceId) {
        mTargetDeviceId = targetDeviceId;
    }

    @JSONField(name = "targetDevice")
    public String getTargetDeviceId() {
        return mTargetDeviceId;
    }
}
