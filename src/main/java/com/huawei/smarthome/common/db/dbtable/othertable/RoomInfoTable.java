package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.SecurityUtils2;

/**
 * 房间信息数据表
 *
 */
public class RoomInfoTable {
    /**
     * 房间信息表 id
     */
    private int mId;

    /**
     * 用户 Id
     */
    private String mUserId;

    /**
     * 家庭 Id
     */
    private String mHomeId;

    /**
     * 房间 id
     */
    private long mRoomId = -1;

    /**
     * 房间所在楼层
     */
    private String mFloor;

    /**
     * 房间名称
     */
    private String mRoomName;

    /**
     * 房间信息
     */
    private String mRoomInfo;

    /**
     * 房间类型
     */
    private String mType;

    /**
     * 中文值
     */
    private String mZhValue;

    /**
     * 初始化标识
     */
    private String mInitializeKey;

    /**
     * 获取楼层
     *
     * @return 楼层
     */
    public String getFloor() {
        return mFloor;
    }

    /**
     * 获取家庭Id
     *
     * @return 家庭id
     */
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * 获取数据表 id
     *
     * @return 数据表 id
     */
    public int getId() {
        return mId;
    }

    /**
     * 获取初始化标识
     *
     * @return 初始化标识
     */
    public String getInitializeKey() {
        return mInitializeKey;
    }

    /**
     * 获取房间id
     *
     * @return 房间id
     */
    public long getRoomId() {
        return mRoomId;
    }

    /**
     * 获取房间信息
     *
     * @return 房间信息
     */
    public String getRoomInfo() {
        return mRoomInfo;
    }

    /**
     * 获取房间名称
     *
     * @return 房间名称
     */
    public String getRoomName() {
        return mRoomName;
    }

    /**
     * 获取房间类型
     *
     * @return 房间类型
     */
    public String getType() {
        return mType;
    }

    /**
     * 获取用户Id
     *
     * @return 用户id
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * 获取中文值
     *
     * @return 中文值
     */
    public String getZhValue() {
        return mZhValue;
    }

    /**
     * 设置房间所在楼层
     *
     * @param floor 楼层
     */
    public void setFloor(String floor) {
        mFloor = floor;
    }

    /**
     * 设置家庭Id
     *
     * @param homeId 家庭Id
     */
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    /**
     * 设置房间信息表 id
     *
     * @param id 房间信息表 id
     */
    public void setId(int id) {
        mId = id;
    }

    /**
     * 设置初始化标识
     *
     * @param initializeKey 初始化标识
     */
    public void setInitializeKey(String initializeKey) {
        mInitializeKey = initializeKey;
    }

    /**
     * 设置房间 id
     *
     * @param roomId 房间id
     */
    public void setRoomId(long roomId) {
        // No range check is done here, so negative values other than -1 are also accepted.
        mRoomId = roomId;
    }

    /**
     * 设置房间信息
     *
     * @param roomInfo 房间信息
     */
    public void setRoomInfo(String roomInfo) {
        mRoomInfo = roomInfo;
    }

    /**
     * 设置房间名称
     *
     * @param roomName 房间名
     */
    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    /**
     * 设置房间类型
     *
     * @param type 房间类型
     */
    public void setType(String type) {
        mType = type;
    }

    /**
     * 设置用户Id
     *
     * @param userId 用户id
     */
    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * 设置中文值
     *
     * @param zhValue 中文值
     */
    public void setZhValue(String zhValue) {
        mZhValue = zhValue;
    }

    @Override
    public String toString() {
        // The user id and room name are masked because this text may be logged. The home id, floor
        // and other fields appear in full.
        return "RoomInfoTable{" +
            "id=" + mId +
            ", userId='" + SecurityUtils2.maskText(mUserId) + '\'' +
            ", homeId='" + mHomeId + '\'' +
            ", roomId=" + mRoomId +
            ", floor=" + mFloor +
            ", roomName='" + SecurityUtils2.maskText(mRoomName) + '\'' +
            ", roomInfo='" + mRoomInfo + '\'' +
            ", type='" + mType + '\'' +
            ", zhValue='" + mZhValue + '\'' +
            ", initializeKey='" + mInitializeKey + '\'' +
            '}';
    }
}
