/*
 * Carries one message-center detail record. fastjson fills timestamp, msgId, title, body and subId
 * from their annotated JSON keys, and mType has no annotation. The object can cross Android
 * components as a Parcelable, where the constructor reads fields back in exactly the order
 * writeToParcel wrote them.
 */
package com.huawei.smarthome.message.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 消息详情转换用实体类
 *
 */
public class MessageCenterDetailInfoBean implements Parcelable {
    public static final Creator<MessageCenterDetailInfoBean> CREATOR = new Creator<MessageCenterDetailInfoBean>() {
        @Override
        public MessageCenterDetailInfoBean createFromParcel(Parcel source) {
            return new MessageCenterDetailInfoBean(source);
        }

        @Override
        public MessageCenterDetailInfoBean[] newArray(int size) {
            return new MessageCenterDetailInfoBean[size];
        }
    };
    @JSONField(name = "timestamp")
    private long mTimestamp;
    @JSONField(name = "msgId")
    private long mMsgId;
    @JSONField(name = "title")
    private String mTitle;
    @JSONField(name = "body")
    private String mBody;

    @JSONField(name = "subId")
    private String mSubId;
    private String mType;

    /**
     * Reads type, subId, timestamp, title, body, msgId, matching writeToParcel field for field.
     * Swapping two reads of the same kind would silently fill the wrong fields, and a mismatched
     * kind would misread the rest of the stream. A null parcel leaves strings null and longs 0.
     */
    public MessageCenterDetailInfoBean(Parcel in) {
        if (in == null) {
            return;
        }
        mType = in.readString();
        mSubId = in.readString();
        mTimestamp = in.readLong();
        mTitle = in.readString();
        mBody = in.readString();
        mMsgId = in.readLong();
    }

    /**
     * Delegates with a null parcel, so a new instance starts with null strings and a timestamp and
     * msgId of 0.
     */
    public MessageCenterDetailInfoBean() {
        this(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBody() {
        return mBody;
    }

    public long getMsgId() {
        return mMsgId;
    }

    public String getSubId() {
        return mSubId;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public void setMsgId(long msgId) {
        mMsgId = msgId;
    }

    public void setSubId(String subId) {
        mSubId = subId;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(String type) {
        mType = type;
    }

    @Override
    public String toString() {
        return "MessageCenterDetailInfoBean{" +
            "mType='" + mType + '\'' +
            ", mSubId='" + mSubId + '\'' +
            ", mMsgId=" + mMsgId +
            ", mTitle='" + mTitle + '\'' +
            ", mTimestamp=" + mTimestamp +
            ", mBody=" + mBody +
            '}';
    }

    /**
     * This write order is the contract the constructor reads by; add a new field at the same
     * position in both or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            return;
        }
        dest.writeString(this.mType);
        dest.writeString(this.mSubId);
        dest.writeLong(this.mTimestamp);
        dest.writeString(this.mTitle);
        dest.writeString(this.mBody);
        dest.writeLong(this.mMsgId);
    }
}
