/*
 * Holds the format node of a message detail body. fastjson fills it from the JSON key "format",
 * and Android can pass it between components as a Parcelable. The Parcel constructor and
 * writeToParcel handle the single nested format object in the same slot. The nested class loader
 * is passed in so the child can be rebuilt.
 */
package com.huawei.smarthome.message.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 消息详情body节点实体类
 *
 */
public class MessageBodyDetailEntity implements Parcelable {
    public static final Creator<MessageBodyDetailEntity> CREATOR = new Creator<MessageBodyDetailEntity>() {
        @Override
        public MessageBodyDetailEntity createFromParcel(Parcel source) {
            return new MessageBodyDetailEntity(source);
        }

        @Override
        public MessageBodyDetailEntity[] newArray(int size) {
            return new MessageBodyDetailEntity[size];
        }
    };

    @JSONField(name = "format")
    private MessageDetailFormatEntity mFormat;

    /**
     * A null parcel leaves mFormat null instead of throwing. CREATOR sends every unparcel through
     * this constructor.
     */
    public MessageBodyDetailEntity(Parcel in) {
        if (in == null) {
            return;
        }
        mFormat = in.readParcelable(MessageDetailFormatEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * getFormat
     *
     * @return MessageDetailFormatEntity
     */
    public MessageDetailFormatEntity getFormat() {
        return mFormat;
    }

    /**
     * setFormat
     *
     * @param format MessageDetailFormatEntity
     */
    public void setFormat(MessageDetailFormatEntity format) {
        mFormat = format;
    }

    @Override
    public String toString() {
        return "MessageBodyDetailEntity{" +
            "mFormat=" + mFormat +
            '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            return;
        }
        // writeParcelable records the child's class name before its data, and readParcelable in
        // the constructor uses that name; a null format is written as a null marker and read back
        // as null.
        dest.writeParcelable(this.mFormat, flags);
    }
}
