/*
 * Describes one action attached to a message detail: a button label, description, type, action and
 * method, plus a JSON body. fastjson maps each key through annotations placed on both the fields
 * and the accessors, so the accessors geType and seType bind to the "type" key. The object can
 * cross Android components as a Parcelable, where the constructor reads the five strings in the
 * order writeToParcel writes them.
 */
package com.huawei.smarthome.message.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * actions实体
 *
 */
public class MessageDetailActionsV2Entity implements Parcelable {
    public static final Creator<MessageDetailActionsV2Entity> CREATOR = new Creator<MessageDetailActionsV2Entity>() {
        @Override
        public MessageDetailActionsV2Entity createFromParcel(Parcel source) {
            return new MessageDetailActionsV2Entity(source);
        }

        @Override
        public MessageDetailActionsV2Entity[] newArray(int size) {
            return new MessageDetailActionsV2Entity[size];
        }
    };

    @JSONField(name = "button")
    private String mButton;

    @JSONField(name = "description")
    private String mDescription;

    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "action")
    private String mAction;

    @JSONField(name = "method")
    private String mMethod;

    /**
     * Held as a JSONObject, so the body stays an untyped key-value tree instead of being mapped to
     * a bean.
     */
    @JSONField(name = "body")
    private JSONObject mBody;


    /**
     * Leaves every field null and, unlike the sibling beans, does not go through the Parcel
     * constructor.
     */
    public MessageDetailActionsV2Entity() {
    }

    /**
     * Reads button, description, type, action and method, one string each, in the exact order of
     * writeToParcel; a null parcel leaves all fields null.
     */
    public MessageDetailActionsV2Entity(Parcel in) {
        if (in == null) {
            return;
        }
        mButton = in.readString();
        mDescription = in.readString();
        mType = in.readString();
        mAction = in.readString();
        mMethod = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * geType
     *
     * @return String
     */
    @JSONField(name = "type")
    public String geType() {
        // The annotation, not the method name, gives the JSON key "type", so renaming this
        // accessor would not change the key.
        return mType;
    }

    /**
     * getAction
     *
     * @return String
     */
    @JSONField(name = "action")
    public String getAction() {
        return mAction;
    }

    /**
     * getBody
     *
     * @return JSONObject
     */
    @JSONField(name = "body")
    public JSONObject getBody() {
        return mBody;
    }

    /**
     * getButton
     *
     * @return String
     */
    @JSONField(name = "button")
    public String getButton() {
        return mButton;
    }

    /**
     * getDescription
     *
     * @return String
     */
    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    /**
     * getMethod
     *
     * @return String
     */
    @JSONField(name = "method")
    public String getMethod() {
        return mMethod;
    }

    /**
     * seType
     *
     * @param type String
     */
    @JSONField(name = "type")
    public void seType(String type) {
        mType = type;
    }

    /**
     * setAction
     *
     * @param action String
     */
    @JSONField(name = "action")
    public void setAction(String action) {
        mAction = action;
    }

    /**
     * setBody
     *
     * @param routerBody JSONObject
     */
    @JSONField(name = "body")
    public void setBody(JSONObject routerBody) {
        mBody = routerBody;
    }

    /**
     * setButton
     *
     * @param button String
     */
    @JSONField(name = "button")
    public void setButton(String button) {
        mButton = button;
    }

    /**
     * setDescription
     *
     * @param description String
     */
    @JSONField(name = "description")
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * setMethod
     *
     * @param method String
     */
    @JSONField(name = "method")
    public void setMethod(String method) {
        mMethod = method;
    }

    /**
     * Writes five strings in the order the constructor reads them; a new string field must go at
     * the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            return;
        }
        dest.writeString(this.mButton);
        dest.writeString(this.mDescription);
        dest.writeString(this.mType);
        dest.writeString(this.mAction);
        dest.writeString(this.mMethod);
    }
}
