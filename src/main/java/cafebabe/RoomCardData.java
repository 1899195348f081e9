/*
 * Carries a room card's display data: room id, title text, device count and the device items. All
 * are plain fields with getters and setters and no validation.
 */
package cafebabe;

import java.util.List;

/**
 * 房间卡片数据
 */
public class RoomCardData extends CardData {

    public int deviceNum;
    /**
     * Held by reference, so setItem and getItem share the caller's list object.
     */
    public List<DeviceDownloadInfo> item;
    public String titleContent;
    public String roomId;

    public int getDeviceNum() {
        return deviceNum;
    }

    public List<DeviceDownloadInfo> getItem() {
        return this.item;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getTitleContent() {
        return this.titleContent;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setItem(List<DeviceDownloadInfo> item) {
        this.item = item;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }
}
