/*
 * Holds a single member UUID for fastjson under the key memberUUID, written in capitals unlike the
 * memberUuid key used by GroupMemberInfoBean; it is not Parcelable.
 */
package com.huawei.smarthome.common.entity.group.bean;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * GroupMemberUuidBean
 */
public class GroupMemberUuidBean {
    /**
     * 成员UUID
     */
    @JSONField(name = "memberUUID")
    private String mMemberUuid;

    /**
     * 获取成员UUID
     *
     * @return 成员UUID
     */
    @JSONField(name = "memberUUID")
    public String getMemberUuid() {
        return mMemberUuid;
    }

    /**
     * 设置成员UUID
     *
     * @param memberUuid 成员UUID
     */
    @JSONField(name = "memberUUID")
    public void setMemberUuid(String memberUuid) {
        mMemberUuid = memberUuid;
    }

    @Override
    public String toString() {
        // The UUID goes through SecurityUtils2.maskText before being placed in the text.
        return "GroupMemberUuidBean{" +
                "memberUUID='" +
                SecurityUtils2.maskText(mMemberUuid) +
                '\'' +
                '}';
    }
}
