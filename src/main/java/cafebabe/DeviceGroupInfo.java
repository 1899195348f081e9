/*
 * A fastjson-mapped holder for the groupDevices and supportGroups JSON arrays, each exposed
 * through a plain getter and setter.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class DeviceGroupInfo {
    @JSONField(name = "groupDevices")
    private List<DeviceGroup2> mGroupDevices = new ArrayList();
    @JSONField(name = "supportGroups")
    private List<Object> mSupportGroups = new ArrayList();

    public List<DeviceGroup2> getGroupDevices() {
        return this.mGroupDevices;
    }

    public List<Object> getSupportGroups() {
        return this.mSupportGroups;
    }

    /**
     * Stores the given list reference itself, and null is accepted.
     */
    public void setGroupDevices(List<DeviceGroup2> groupDevices) {
        this.mGroupDevices = groupDevices;
    }

    public void setSupportGroups(List<Object> supportGroups) {
        this.mSupportGroups = supportGroups;
    }
}
