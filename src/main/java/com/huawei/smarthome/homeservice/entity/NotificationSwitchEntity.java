package com.huawei.smarthome.homeservice.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备分享通知开关实体
 *
 */
public class NotificationSwitchEntity {
    /**
     * The status is kept as a raw int, so an absent field deserializes as zero.
     */
    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "type")
    private String mType;

    /**
     * The JSON key names are fixed on the fields, so renaming a field does not change the wire
     * format, but changing the annotation name does.
     */
    @JSONField(name = "userId")
    private String mUserId;

    /**
     * getter of Properties status
     *
     * @return NotifySwitchStatus
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * getter of Properties type
     *
     * @return {@link String}
     */
    public String getType() {
        return mType;
    }

    /**
     * getter of Properties userId
     *
     * @return UserId
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * setter of Properties status
     *
     * @param status NotifySwitchStatus
     */
    public void setStatus(int status) {
        mStatus = status;
    }

    /**
     * setter of Properties type
     *
     * @param type type
     */
    public void setType(String type) {
        mType = type;
    }

    /**
     * setter of Properties userId
     *
     * @param userId userId
     */
    public void setUserId(String userId) {
        mUserId = userId;
    }
}
