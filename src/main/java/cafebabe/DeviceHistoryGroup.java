/*
 * Mutable holder pairing a group time string with the device history entries listed under it.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;

import java.util.List;

public class DeviceHistoryGroup {
    public String groupTime;
    public List<DeviceHistoryListEntity> childData;

    public List<DeviceHistoryListEntity> getChildData() {
        return this.childData;
    }

    public String getGroupTime() {
        return this.groupTime;
    }

    public void setChildData(List<DeviceHistoryListEntity> childData) {
        this.childData = childData;
    }

    public void setGroupTime(String groupTime) {
        this.groupTime = groupTime;
    }

    @Override
    public String toString() {
        // Only the group time is printed; the child list is left out, whatever its size.
        return "DeviceHistoryListEntity{mGroupTime='" + this.groupTime + "'}";
    }
}
