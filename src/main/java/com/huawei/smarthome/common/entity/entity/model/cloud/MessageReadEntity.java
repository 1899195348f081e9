/*
 * Holds the type and sub id of a message being marked read. It has no JSON annotations, so any
 * mapping uses the names from its accessors, and both values stay null until set.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

/**
 * 消息已读实体类
 */
public class MessageReadEntity {
    /**
     * 消息类别
     */
    private String mType;

    /**
     * 消息id
     */
    private String mSubId;

    public String getSubId() {
        return mSubId;
    }

    public String getType() {
        return mType;
    }

    public void setSubId(String subId) {
        this.mSubId = subId;
    }

    public void setType(String type) {
        this.mType = type;
    }

    @Override
    public String toString() {
        return "MessageReadEntity{"
                + "type='"
                + '\''
                + ", subId='"
                + mSubId
                + '\''
                + '}';
    }
}
