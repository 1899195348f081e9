/*
 * Holds one member's identity for fastjson: accountId, userId, name and icon, each bound under the
 * same key on field, getter and setter. ShareMemberAndDeviceInfo nests it under memberInfo.
 */
package com.huawei.smarthome.common.entity.sharedevice;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * MemberInfo <br>
 */

public class MemberInfo {
    @JSONField(name = "accountId")
    private String mAccountId;
    @JSONField(name = "userId")
    private String mUserId;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "icon")
    private String mIcon;

    @JSONField(name = "accountId")
    public String getAccountId() {
        return mAccountId;
    }

    @JSONField(name = "icon")
    public String getIcon() {
        return mIcon;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * This one-line getter and setter pair uses the userId key like the field, so it binds the
     * same way as the longer accessors.
     */
    @JSONField(name = "userId")
    public String getUserId() {return mUserId;}

    @JSONField(name = "accountId")
    public void setAccountId(String accountId) {
        mAccountId = accountId;
    }

    @JSONField(name = "icon")
    public void setIcon(String icon) {
        mIcon = icon;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "userId")
    public void setUserId(String userId) {mUserId = userId;}

    @Override
    public String toString()
    {
        // accountId and userId go through maskText, while name and icon are printed as stored; a
        // null field shows as null.
        return "ShareDeviceInfo{"
            + "accountId='" + SecurityUtils2.maskText(mAccountId) + '\''
            + ", userId='" + SecurityUtils2.maskText(mUserId) + '\''
            + ", name='" + mName + '\''
            + ", icon='" + mIcon + '\''
            + '}';
    }
}
