/*
 * Mutable record for one sleep report: time span, device id and icon, care person, room, serial
 * number, home, sleep status and duration, and the list of sleep fragments. Each value is set and
 * read on its own through setters and getters, and the start and end times have setters only.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.healthservice.SleepFragmentEntity;

import java.util.List;

public class SleepReport {
    /**
     * startTime           开始时间
     * endTime             结束时间
     * iconNo              设备的图标编号
     * deviceId            设备ID
     * carePersonName      被看护人
     * roomName            房间名称
     * serialNo            序列号
     * sleepStatus         睡眠状态
     * sleepFragmentList   睡眠状态段内的列表数据
     * sleepDuration       睡眠时长
     */
    private long startTime;
    /**
     * endTime, like startTime, has no getter here; both are raw long values, with no check that
     * start comes before end.
     */
    private long endTime;
    private int iconNo;
    private String deviceId;
    private String carePersonName;
    private String roomName;
    private String serialNo;
    private String sleepStatus;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show through
     * getSleepFragmentList.
     */
    private List<SleepFragmentEntity.SleepFragment> sleepFragmentList;
    /**
     * Duration is stored as text and is not computed from startTime and endTime.
     */
    private String sleepDuration;
    /**
     * homeId is not in the field list above but is set and read like the other fields.
     */
    private String homeId;
    private boolean valid = false;

    /**
     * iconNo stays 0 until setIconNo is called.
     */
    public int getIconNo() {
        return iconNo;
    }

    public void setIconNo(int iconNo) {
        this.iconNo = iconNo;
    }

    public String getCarePersonName() {
        return carePersonName;
    }

    public void setCarePersonName(String carePersonName) {
        this.carePersonName = carePersonName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSleepDuration() {
        return sleepDuration;
    }

    public void setSleepDuration(String sleepDuration) {
        this.sleepDuration = sleepDuration;
    }

    public List<SleepFragmentEntity.SleepFragment> getSleepFragmentList() {
        return sleepFragmentList;
    }

    public void setSleepFragmentList(List<SleepFragmentEntity.SleepFragment> sleepFragmentList) {
        this.sleepFragmentList = sleepFragmentList;
    }

    public String getSleepStatus() {
        return sleepStatus;
    }

    public void setSleepStatus(String sleepStatus) {
        this.sleepStatus = sleepStatus;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
