/*
 * Carries the two identifiers returned when an account is created, under the huid and communityId
 * keys, set either together through the two-argument constructor or one at a time through the
 * setters.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 注册账号响应
 */
public class CreateAccountResp {

    /**
     * hi易天下uid
     */
    @JSONField(name = "huid")
    private String mHuid;

    /**
     * YCTH用户ID
     */
    @JSONField(name = "communityId")
    private String mCommunityId;

    public String getCommunityId() {
        return mCommunityId;
    }

    public String getHuid() {
        return mHuid;
    }

    public void setCommunityId(String communityId) {
        mCommunityId = communityId;
    }

    public void setHuid(String huid) {
        mHuid = huid;
    }

    public CreateAccountResp(String huid, String communityId) {
        mHuid = huid;
        mCommunityId = communityId;
    }

    /**
     * A no-argument constructor lets a JSON library build the object first and fill huid and
     * communityId through the setters.
     */
    public CreateAccountResp() {

    }
}
