/*
 * Plain data holder linking a list of curtain device groups to a home, a room and an instance id.
 * Every field starts null until its setter runs. The getters return the stored references
 * themselves, including the same list object.
 */
package cafebabe;

import java.util.List;

public class RoomCurtainInfo {
    private List<DeviceGroup2> curtainList;
    private String homeId;
    private String instanceId;
    private String roomId;

    public List<DeviceGroup2> getCurtainList() {
        return curtainList;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setCurtainList(List<DeviceGroup2> curtainList) {
        this.curtainList = curtainList;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
