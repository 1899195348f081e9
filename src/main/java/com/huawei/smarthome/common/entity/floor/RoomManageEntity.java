package com.huawei.smarthome.common.entity.floor;

import java.io.Serializable;

/**
 * 房间列表实体类
 */
public class RoomManageEntity implements Serializable {
    /**
     * Fixed serial id so serialized instances stay readable while the field set stays compatible;
     * change it only when old data should be rejected.
     */
    private static final long serialVersionUID = 4299066931242207576L;

    /**
     * 房间名
     */
    private String mRoomName;

    /**
     * 房间id
     */
    private String mRoomId;

    /**
     * 设备id
     */
    private String mDeviceId;

    /**
     * 设备名称
     */
    private String mDeviceName;

    /**
     * 设备类型
     */
    private String mDeviceType;

    /**
     * 设备产品id
     */
    private String mDeviceProdId;

    /**
     * 所属家庭名称
     */
    private String mHomeName;

    /**
     * 是否置为第一个
     */
    private boolean mIsFirst;

    /**
     * 是否置为最后一个
     */
    private boolean mIsLast;

    /**
     * 楼层
     */
    private String mFloor;

    /**
     * 所属家庭id
     */
    private String mHomeId;

    /**
     * 是否为个人设备
     */
    private boolean mIsPersonDevice;

    /**
     * 是否为共享设备
     */
    private boolean mIsShared;

    /**
     * 是否为设备组
     */
    private boolean mIsDeviceGroup;

    /**
     * 是否为家庭共享设备
     */
    private boolean mIsFamilyGroupShared;

    /**
     * 序号
     */
    private int mIndex;

    /**
     * 是否显示标题
     */
    private boolean mIsTitle;

    /**
     * 标记设备来源
     */
    private String mFrom;

    /**
     * get DeviceId
     *
     * @return 设备id
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * get DeviceName
     *
     * @return 设备名称
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * get DeviceProdId
     *
     * @return 设备产品id
     */
    public String getDeviceProdId() {
        return mDeviceProdId;
    }

    /**
     * get DeviceType
     *
     * @return 设备类型
     */
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * getFloor
     *
     * @return 所属楼层
     */
    public String getFloor() {
        return mFloor;
    }

    /**
     * getFrom
     *
     * @return From
     */
    public String getFrom() {
        // Source marker as set by setFrom; nothing here checks its value, so it may be null.
        return mFrom;
    }

    /**
     * getHomeId
     *
     * @return 家庭id
     */
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * getHomeName
     *
     * @return 家庭名称
     */
    public String getHomeName() {
        return mHomeName;
    }

    /**
     * getIndex
     *
     * @return 房间Index
     */
    public int getIndex() {
        // Plain int with default 0, so an entity whose index was never set reads as 0.
        return mIndex;
    }

    /**
     * getRoomId
     *
     * @return 所属房间id
     */
    public String getRoomId() {
        return mRoomId;
    }

    /**
     * getRoomName
     *
     * @return 所属房间name
     */
    public String getRoomName() {
        return mRoomName;
    }

    /**
     * 是否为设备组
     *
     * @return boolean
     */
    public boolean isDeviceGroup() {
        return mIsDeviceGroup;
    }

    /**
     * 是否为家庭共享设备
     *
     * @return boolean
     */
    public boolean isFamilyGroup() {
        // Reads the family-group-shared flag; its setter is named setFamilyGroupShared, not
        // setFamilyGroup.
        return mIsFamilyGroupShared;
    }

    /**
     * isFirst
     *
     * @return boolean
     */
    public boolean isFirst() {
        // Only a stored flag; nothing here keeps isFirst and isLast consistent with a list
        // position, and both can be true at once.
        return mIsFirst;
    }

    /**
     * isLast
     *
     * @return boolean
     */
    public boolean isLast() {
        return mIsLast;
    }

    /**
     * 是否为个人设备
     *
     * @return boolean
     */
    public boolean isPersonDevice() {
        return mIsPersonDevice;
    }

    /**
     * 是否为共享设备
     *
     * @return boolean
     */
    public boolean isShared() {
        return mIsShared;
    }

    /**
     * 是否显示标题
     *
     * @return boolean
     */
    public boolean isTitle() {
        // Paired with setTitled, whose name differs from this getter's.
        return mIsTitle;
    }

    /**
     * setDeviceId
     *
     * @param deviceId 设备id
     */
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * setDeviceName
     *
     * @param deviceName 设备名称
     */
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    /**
     * setDeviceProdId
     *
     * @param deviceProdId 设备产品id
     */
    public void setDeviceProdId(String deviceProdId) {
        this.mDeviceProdId = deviceProdId;
    }

    /**
     * setDeviceType
     *
     * @param deviceType 设备类型
     */
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    /**
     * 是否为家庭共享设备
     *
     * @param familyGroup 是否为家庭共享设备
     */
    public void setFamilyGroupShared(boolean familyGroup) {
        this.mIsFamilyGroupShared = familyGroup;
    }

    /**
     * setFloor
     *
     * @param floor 所属楼层
     */
    public void setFloor(String floor) {
        this.mFloor = floor;
    }

    /**
     * setFrom
     *
     * @param from 设置From
     */
    public void setFrom(String from) {
        this.mFrom = from;
    }

    /**
     * setHomeId
     *
     * @param homeId 家庭id
     */
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    /**
     * setHomeName
     *
     * @param homeName 家庭名称
     */
    public void setHomeName(String homeName) {
        this.mHomeName = homeName;
    }

    /**
     * setIndex
     *
     * @param index 房间Index
     */
    public void setIndex(int index) {
        this.mIndex = index;
    }

    /**
     * 是否为设备组
     *
     * @param deviceGroup 是否为设备组
     */
    public void setIsDeviceGroup(boolean deviceGroup) {
        // Setter name carries the "Is" prefix while the getter is isDeviceGroup.
        this.mIsDeviceGroup = deviceGroup;
    }

    /**
     * setIsFirst
     *
     * @param first 设置首位
     */
    public void setIsFirst(boolean first) {
        this.mIsFirst = first;
    }

    /**
     * setIsLast
     *
     * @param last 设置末尾
     */
    public void setIsLast(boolean last) {
        this.mIsLast = last;
    }

    /**
     * 是否为个人设备
     *
     * @param personDevice 是否为个人设备
     */
    public void setPersonDevice(boolean personDevice) {
        this.mIsPersonDevice = personDevice;
    }

    /**
     * setRoomId
     *
     * @param roomId  所属房间id
     */
    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    /**
     * setRoomName
     *
     * @param roomName 所属房间name
     */
    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    /**
     * 是否为共享设备
     *
     * @param shared 是否为共享设备
     */
    public void setShared(boolean shared) {
        this.mIsShared = shared;
    }

    /**
     * 是否显示标题
     *
     * @param titled 是否显示标题
     */
    public void setTitled(boolean titled) {
        this.mIsTitle = titled;
    }
}
