/*
 * Maps one entry of the message list response. fastjson fills each field from the JSON key named
 * in its annotation, for example timestamp into mTimeStamp and unread into mUnRead. extData
 * arrives as a raw string rather than a parsed object, and this bean does not parse it.
 */
package com.huawei.smarthome.message.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 消息接口返回数据
 *
 */
public class MessageCenterListInfoBean {
    @JSONField(name = "name")
    private String mName;

    /**
     * 扩展数据，旧版消息中心
     */
    @JSONField(name = "extData")
    private String mExtData;

    /**
     * 消息ID
     */
    @JSONField(name = "subId")
    private String mSubId;

    /**
     * 业务消息ID
     */
    @JSONField(name = "msgId")
    private long mMsgId;

    /**
     * 时间戳
     */
    @JSONField(name = "timestamp")
    private long mTimeStamp;

    /**
     * 消息标题
     */
    @JSONField(name = "title")
    private String mTitle;

    /**
     * 消息摘要
     */
    @JSONField(name = "summary")
    private String mSummary;

    /**
     * 消息体
     */
    @JSONField(name = "body")
    private String mBody;

    /**
     * 消息中心服务下的分类
     */
    @JSONField(name = "type")
    private String mType;

    /**
     * 未读数量
     */
    @JSONField(name = "unread")
    private int mUnRead;

    public String getBody() {
        return mBody;
    }

    /**
     * Returns the extData text as received; any structure inside it has to be parsed by the
     * caller.
     */
    public String getExtData() {
        return mExtData;
    }

    public long getMsgId() {
        return mMsgId;
    }

    public String getName() {
        return mName;
    }

    public String getSubId() {
        return mSubId;
    }

    public String getSummary() {
        return mSummary;
    }

    /**
     * The timestamp is stored as received, with no unit conversion done here.
     */
    public long getTimeStamp() {
        return mTimeStamp;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    /**
     * Like msgId and the timestamp, this primitive defaults to 0 when the JSON omits its key.
     */
    public int getUnRead() {
        return mUnRead;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public void setExtData(String extData) {
        mExtData = extData;
    }

    public void setMsgId(long msgId) {
        mMsgId = msgId;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setSubId(String subId) {
        mSubId = subId;
    }

    public void setSummary(String summary) {
        mSummary = summary;
    }

    public void setTimeStamp(long timeStamp) {
        mTimeStamp = timeStamp;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setUnRead(int unRead) {
        mUnRead = unRead;
    }

    /**
     * Prints every field, but only name, mExtData and unread are wrapped in quotes, so a null
     * string elsewhere shows as the bare word null.
     */
    @Override
    public String toString() {
        return "MessageCenterListInfoBean{" +
            "name='" + mName + '\'' +
            ", type=" + mType +
            ", mExtData='" + mExtData + '\'' +
            ", unread='" + mUnRead + '\'' +
            ", subId=" + mSubId +
            ", msgId=" + mMsgId +
            ", timestamp=" + mTimeStamp +
            ", title=" + mTitle +
            ", summary=" + mSummary +
            ", body=" + mBody +
            '}';
    }
}
