/*
 * Plain bean that fastjson maps to and from JSON objects with the keys deviceId and subSeq; the
 * same JSONField names sit on both the fields and their accessors, so serialisation and parsing
 * use those keys whichever path fastjson takes.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceSequenceInfo {
    @JSONField(name = "deviceId")
    protected String mDeviceId;
    @JSONField(name = "subSeq")
    protected int mSequenceNum;

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(name = "subSeq")
    public int getSequenceNum() {
        return this.mSequenceNum;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "subSeq")
    public void setSequenceNum(int sequenceNum) {
        this.mSequenceNum = sequenceNum;
    }
}
