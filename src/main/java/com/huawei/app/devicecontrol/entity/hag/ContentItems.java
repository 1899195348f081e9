/*
 * Holds one typed entry of Hag template content, a type string plus a HagContent payload. fastjson
 * binds them to the JSON keys type and hagContent, and both fields and accessors carry the same
 * key, so reading and writing use the same names.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

public class ContentItems {
    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "hagContent")
    private HagContent mHagContent;

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    @JSONField(name = "hagContent")
    public HagContent getHagContent() {
        return mHagContent;
    }

    @JSONField(name = "hagContent")
    public void setHagContent(HagContent hagContent) {
        mHagContent = hagContent;
    }

    @NonNull
    @Override
    public String toString() {
        // The nested HagContent prints through its own toString, and a null field prints as the
        // text null.
        return "ContentItems{"
                + "mType='"
                + mType
                + '\''
                + ", mHagContent='"
                + mHagContent
                + '\''
                + '}';
    }
}
