/*
 * Plain holder for one health event row, with getters and setters that store values as given. The
 * three int flags start at -1, while the string fields start null and the occurrence time starts
 * at 0.
 */
package com.huawei.iotplatform.appcommon.homebase.db.table;

/**
 * 健康事件表的一行：事件、设备、服务、发生时间、类型、房间、是否活跃、状态、已读标记与详情。
 * active、status、readFlag 未设置时为 -1，保存时跳过。
 */
public class HealthEventTable {
    /**
     * Shared start value of mActive, mStatus and mReadFlag; their getters return it until a setter
     * is called, so readers compare with -1 to see whether a flag was ever set.
     */
    private static final int INVALID_VALUE = -1;

    private String mEventId;

    private String mDeviceId;

    private String mServiceId;

    /**
     * Starts at 0 rather than at a marker, so an unset time cannot be told apart from a time of 0.
     */
    private long mOccurTime;

    private String mEventType;

    private String mRoomId;

    private int mActive = INVALID_VALUE;

    private int mStatus = INVALID_VALUE;

    /**
     * A caller that sets -1 here makes the flag look unset again.
     */
    private int mReadFlag = INVALID_VALUE;

    private String mEventDetail;

    public String getEventId() {
        return mEventId;
    }

    public void setEventId(String eventId) {
        mEventId = eventId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    public long getOccurTime() {
        return mOccurTime;
    }

    public void setOccurTime(long occurTime) {
        mOccurTime = occurTime;
    }

    public String getEventType() {
        return mEventType;
    }

    public void setEventType(String eventType) {
        mEventType = eventType;
    }

    public String getRoomId() {
        return mRoomId;
    }

    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    public int getActive() {
        return mActive;
    }

    public void setActive(int active) {
        mActive = active;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public int getReadFlag() {
        return mReadFlag;
    }

    public void setReadFlag(int readFlag) {
        mReadFlag = readFlag;
    }

    public String getEventDetail() {
        return mEventDetail;
    }

    public void setEventDetail(String eventDetail) {
        mEventDetail = eventDetail;
    }
}
