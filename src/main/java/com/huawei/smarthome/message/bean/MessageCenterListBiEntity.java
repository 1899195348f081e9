/*
 * Plain data holder for one message-list entry: creation time, title, type name, type, and unread
 * and read counts. It has no JSON annotations or parcel support, so values are set only through
 * its setters, and toString renders all six fields.
 */
package com.huawei.smarthome.message.bean;

/**
 * 消息列表实体
 *
 */
public class MessageCenterListBiEntity {
    /**
     * 创建时间
     */
    private String mCreateTime;

    /**
     * 事件标题
     */
    private String mTitle;

    /**
     * 事件类型英文名字
     */
    private String mName;

    /**
     * type
     */
    private String mType;

    /**
     * 未读数量
     */
    private int mUnread;

    /**
     * 已读数量
     */
    private int mRead;

    public String getCreateTime() {
        return mCreateTime;
    }

    public String getName() {
        return mName;
    }

    public int getRead() {
        return mRead;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    /**
     * Both counts are ints, so they read as 0 until their setters are called.
     */
    public int getUnread() {
        return mUnread;
    }

    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRead(int read) {
        mRead = read;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setUnread(int unread) {
        mUnread = unread;
    }

    /**
     * Both counts are printed inside quotes like the string fields, so an unread count of 3
     * appears as unread='3'.
     */
    @Override
    public String toString() {
        return "MessageCenterListBiEntity{" +
            "createTime='" + mCreateTime + '\'' +
            ", title='" + mTitle + '\'' +
            ", name='" + mName + '\'' +
            ", type='" + mType + '\'' +
            ", unread='" + mUnread + '\'' +
            ", read='" + mRead + '\'' +
            '}';
    }
}
