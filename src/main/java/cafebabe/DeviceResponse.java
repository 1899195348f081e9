/*
 * Holds a device reply for fastjson mapping, read from and written to the JSON keys sn, errcode,
 * msgId and stamac. Each field, its getter and its setter carry the same key name, so reading and
 * writing use matching keys.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceResponse {
    @JSONField(name = "sn")
    private String mDeviceSn;
    /**
     * This is a primitive int, so it stays 0 when the key is missing from the parsed JSON; msgId
     * behaves the same way.
     */
    @JSONField(name = "errcode")
    private int mErrcode;
    @JSONField(name = "msgId")
    private int mMsgId;
    @JSONField(name = "stamac")
    private String mStationMac;

    @JSONField(name = "sn")
    public String getDeviceSn() {
        return this.mDeviceSn;
    }

    @JSONField(name = "stamac")
    public String getStationMac() {
        return this.mStationMac;
    }

    @JSONField(name = "errcode")
    public int getErrcode() {
        return this.mErrcode;
    }

    @JSONField(name = "msgId")
    public int getMsgId() {
        return this.mMsgId;
    }

    @JSONField(name = "sn")
    public void setDeviceSn(String deviceSn) {
        this.mDeviceSn = deviceSn;
    }

    @JSONField(name = "stamac")
    public void setStationMac(String stationMac) {
        this.mStationMac = stationMac;
    }

    @JSONField(name = "errcode")
    public void setErrcode(int errcode) {
        this.mErrcode = errcode;
    }

    @JSONField(name = "msgId")
    public void setMsgId(int msgId) {
        this.mMsgId = msgId;
    }
}
