/*
 * Holds one message-detail body: a title, a description, an action string, an actionsV2 entity and
 * a button entity, each mapped from its JSON key by fastjson. It is nested twice inside
 * MessageDetailFormatEntity and is parceled through that class. The parcel holds the title,
 * description and action strings and then the actionsV2 entity, in that order. The parcel
 * constructor reads back exactly these four values in that same sequence, so both methods must
 * change together.
 */
package com.huawei.smarthome.message.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 消息中心详情信息结构体
 */
public class MessageDetailRichEntity implements Parcelable
{
    /**
     * Used by readParcelable calls in MessageDetailFormatEntity to rebuild nested bodies.
     */
    public static final Parcelable.Creator<MessageDetailRichEntity> CREATOR = new Parcelable.Creator<MessageDetailRichEntity>() {
        @Override
        public MessageDetailRichEntity createFromParcel(Parcel parcel) {
            return new MessageDetailRichEntity(parcel);
        }

        @Override
        public MessageDetailRichEntity[] newArray(int size) {
            return new MessageDetailRichEntity[size];
        }
    };

    /**
     * 消息标题
     */
    @JSONField(name = "title")
    private String mTitle;

    /**
     * 消息描述
     */
    @JSONField(name = "description")
    private String mDescription;

    /**
     * 包含跳转策略信息
     */
    @JSONField(name = "action")
    private String mAction;

    /**
     * 消息链接跳转支持多端类型
     */
    @JSONField(name = "actionsV2")
    private MessageDetailActionsV2Entity mActionsV2;

    /**
     * 按钮信息
     */
    @JSONField(name = "button")
    private MessageDetailButtonEntity mButtonEntity;

    /**
     * 构造函数
     */
    public MessageDetailRichEntity(Parcel parcel) {
        // A null parcel leaves every field null rather than throwing.
        if (parcel == null) {
            return;
        }
        mTitle = parcel.readString();
        mDescription = parcel.readString();
        mAction = parcel.readString();
        // Reads with the class loader of MessageDetailActionsV2Entity; a null written by
        // writeToParcel comes back as null.
        mActionsV2 = parcel.readParcelable(MessageDetailActionsV2Entity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAction() {
        return mAction;
    }

    public MessageDetailActionsV2Entity getActionsV2() {
        return mActionsV2;
    }

    /**
     * Returns the entity mapped from the "button" key, or null when that key was absent.
     */
    public MessageDetailButtonEntity getButtonEntity() {
        return mButtonEntity;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public void setActionsV2(MessageDetailActionsV2Entity messageDetailActionsV2Entity) {
        mActionsV2 = messageDetailActionsV2Entity;
    }

    public void setButtonEntity(MessageDetailButtonEntity messageDetailButtonEntity) {
        mButtonEntity = messageDetailButtonEntity;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * to string
     */
    public String toString() {
        // The output includes the button entity through its own toString, and shows null when that
        // entity is absent.
        return "MessageDetailRichEntity{mTitle='" + mTitle + "', mDescription='" + mDescription + "', mAction='" + mAction + "', mButtonEntity=" + mButtonEntity + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel writes nothing and returns without error.
        if (parcel == null) {
            return;
        }
        parcel.writeString(mTitle);
        parcel.writeString(mDescription);
        parcel.writeString(mAction);
        // This is the last value written, and it matches the last read in the parcel constructor.
        parcel.writeParcelable(mActionsV2, flags);
    }
}
