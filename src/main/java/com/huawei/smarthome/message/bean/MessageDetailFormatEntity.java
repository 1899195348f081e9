/*
 * Describes how a message detail is laid out: a picture URL, a template type and a content type,
 * plus two MessageDetailRichEntity bodies mapped from the JSON keys "richText" and "text".
 * fastjson fills the fields by those keys. Parcel transfer writes the three strings first and then
 * the two nested entities, rich before the "text" one. The parcel constructor reads them in that
 * same order. Both nested entities are read with the MessageDetailRichEntity class loader, so a
 * writeParcelable and its readParcelable have to stay paired in position.
 */
package com.huawei.smarthome.message.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

class MessageDetailFormatEntity implements Parcelable
{
    public static final Parcelable.Creator<MessageDetailFormatEntity> CREATOR = new Parcelable.Creator<MessageDetailFormatEntity>() {
        @Override
        public MessageDetailFormatEntity createFromParcel(Parcel parcel) {
            return new MessageDetailFormatEntity(parcel);
        }

        @Override
        public MessageDetailFormatEntity[] newArray(int size) {
            return new MessageDetailFormatEntity[size];
        }
    };

    /**
     * 图片地址
     */
    @JSONField(name = "picUrl")
    private String mPicUrl;

    /**
     * 消息中心模板类型
     */
    @JSONField(name = "messageType")
    private String mMessageType;

    /**
     * 消息中心内容格式类型
     */
    @JSONField(name = "contentType")
    private String mContentType;

    /**
     * 自定义消息体
     */
    @JSONField(name = "richText")
    private MessageDetailRichEntity mRichEntity;

    /**
     * 自定义消息体
     */
    @JSONField(name = "text")
    private MessageDetailRichEntity mPoorEntity;

    /**
     * A null parcel leaves every field null; otherwise the read order mirrors writeToParcel
     * exactly.
     */
    public MessageDetailFormatEntity(Parcel parcel) {
        if (parcel == null) {
            return;
        }
        mPicUrl = parcel.readString();
        mMessageType = parcel.readString();
        mContentType = parcel.readString();
        // readParcelable gives back null when a null entity was written, so an absent body
        // survives the round trip as null.
        mRichEntity = parcel.readParcelable(MessageDetailRichEntity.class.getClassLoader());
        // Reads the body that came from the "text" key; it is written last, so it must also be
        // read last.
        mPoorEntity = parcel.readParcelable(MessageDetailRichEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentType() {
        return mContentType;
    }

    public String getMessageType() {
        return mMessageType;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    /**
     * Returns the body mapped from the "text" JSON key, which may be null when that key was
     * absent.
     */
    public MessageDetailRichEntity getPoorEntity() {
        return mPoorEntity;
    }

    public MessageDetailRichEntity getRichEntity() {
        return mRichEntity;
    }

    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    public void setMessageType(String messageType) {
        mMessageType = messageType;
    }

    public void setPicUrl(String picUrl) {
        mPicUrl = picUrl;
    }

    public void setPoorEntity(MessageDetailRichEntity messageDetailRichEntity) {
        mPoorEntity = messageDetailRichEntity;
    }

    public void setRichEntity(MessageDetailRichEntity messageDetailRichEntity) {
        mRichEntity = messageDetailRichEntity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            return;
        }
        parcel.writeString(mPicUrl);
        parcel.writeString(mMessageType);
        parcel.writeString(mContentType);
        // writeParcelable records the class name before the body, which lets readParcelable
        // rebuild the object with the right type.
        parcel.writeParcelable(mRichEntity, flags);
        parcel.writeParcelable(mPoorEntity, flags);
    }
}
