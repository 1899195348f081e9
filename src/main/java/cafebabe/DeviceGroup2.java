/*
 * Plain data holder for a named device group. Its JSON names groupId, groupName and deviceList are
 * set by the fastjson field annotations. The accessors store and return values exactly as given.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DeviceGroup2 {
    @JSONField(name = "deviceList")
    private List<String> mDeviceList;
    @JSONField(name = "groupId")
    private int mGroupId;
    @JSONField(name = "groupName")
    private String mGroupName;

    public int getGroupId() {
        return this.mGroupId;
    }

    public List<String> getDeviceList() {
        return this.mDeviceList;
    }

    public String getGroupName() {
        return this.mGroupName;
    }

    public void setDeviceList(List<String> deviceList) {
        this.mDeviceList = deviceList;
    }

    public void setGroupId(int groupId) {
        this.mGroupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.mGroupName = groupName;
    }
}
