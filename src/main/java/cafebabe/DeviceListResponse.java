/*
 * Holds a device list response bound by fastjson, where the JSON keys nodeList and seq map to the
 * protected fields through the annotated accessors.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DeviceListResponse {
    @JSONField(name = "nodeList")
    protected List<DeviceSelectItem> mNodeList;
    @JSONField(name = "seq")
    protected int mSequenceNum;

    /**
     * The getter name differs from the field, so this annotation keeps the key nodeList instead of
     * deviceList.
     */
    @JSONField(name = "nodeList")
    public List<DeviceSelectItem> getDeviceList() {
        return this.mNodeList;
    }

    @JSONField(name = "nodeList")
    public void setNodeList(List<DeviceSelectItem> nodeList) {
        this.mNodeList = nodeList;
    }

    @JSONField(name = "seq")
    public int getSequenceNum() {
        return this.mSequenceNum;
    }

    @JSONField(name = "seq")
    public void setSequenceNum(int sequenceNum) {
        this.mSequenceNum = sequenceNum;
    }
}
