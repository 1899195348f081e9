/*
 * Holds one button of a message detail: its action, description and background strings. fastjson
 * fills the fields through the JSONField keys, and the object travels between Android components
 * as a Parcelable. The parcel constructor reads the three strings in exactly the order
 * writeToParcel writes them: action, description, background. Any field added or reordered must
 * change in both places.
 */
package com.huawei.smarthome.message.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

class MessageDetailButtonEntity implements Parcelable
{
    /**
     * Rebuilds instances through the parcel constructor, so the read order there decides how the
     * written bytes are read back.
     */
    public static final Parcelable.Creator<MessageDetailButtonEntity> CREATOR = new Parcelable.Creator<MessageDetailButtonEntity>() {
        @Override
        public MessageDetailButtonEntity createFromParcel(Parcel parcel) {
            return new MessageDetailButtonEntity(parcel);
        }

        @Override
        public MessageDetailButtonEntity[] newArray(int size) {
            return new MessageDetailButtonEntity[size];
        }
    };

    /**
     * 功能描述
     */
    @JSONField(name = "action")
    private String mAction;

    /**
     * 内容
     */
    @JSONField(name = "description")
    private String mDescription;

    /**
     * 按钮背景色
     */
    @JSONField(name = "background")
    private String mBackground;

    /**
     * 构造函数
     */
    public MessageDetailButtonEntity(Parcel parcel) {
        // A null parcel leaves all three fields null instead of throwing.
        if (parcel == null) {
            return;
        }
        mAction = parcel.readString();
        mDescription = parcel.readString();
        mBackground = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    public String getAction() {
        return mAction;
    }

    public String getBackground() {
        return mBackground;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public void setBackground(String background) {
        mBackground = background;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * to string
     */
    public String toString() {
        // Prints every parceled field, so null values show as the text null.
        return "MessageDetailButtonEntity{mAction='" + mAction + "', mDescription='" + mDescription + "', mBackground='" + mBackground + "'}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel writes nothing, and the call returns without error.
        if (parcel == null) {
            return;
        }
        parcel.writeString(mAction);
        parcel.writeString(mDescription);
        parcel.writeString(mBackground);
    }
}
