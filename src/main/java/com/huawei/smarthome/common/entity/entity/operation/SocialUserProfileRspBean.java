/*
 * Holds the social user profile response fields openid, scope and unionid, each bound by its
 * JSONField name on field, getter and setter alike. All three values, scope included, go through
 * SecurityUtils2.maskText in toString.
 */
package com.huawei.smarthome.common.entity.entity.operation;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 响应参数实体
 *
 */
public class SocialUserProfileRspBean {
    @JSONField(name = "openid")
    private String mOpenId;

    @JSONField(name = "scope")
    private String mScope;

    /**
     * The key is the lowercase unionid, not the unionId used in SocialBindReqBean; fastjson
     * matches the annotated name, so the two beans cannot share JSON text for this value.
     */
    @JSONField(name = "unionid")
    private String mUnionId;

    @JSONField(name = "openid")
    public String getOpenId() {
        return mOpenId;
    }

    @JSONField(name = "scope")
    public String getScope() {
        return mScope;
    }

    @JSONField(name = "unionid")
    public String getUnionId() {
        return mUnionId;
    }

    @JSONField(name = "openid")
    public void setOpenId(String openId) {
        mOpenId = openId;
    }

    @JSONField(name = "scope")
    public void setScope(String scope) {
        mScope = scope;
    }

    @JSONField(name = "unionid")
    public void setUnionId(String unionId) {
        mUnionId = unionId;
    }

    @Override
    public String toString() {
        return "SocialUserProfileRspBean{" + "mOpenId='" + SecurityUtils2.maskText(mOpenId) + '\'' + ", mScope='"
            + SecurityUtils2.maskText(mScope) + '\'' + ", mUnionId='" + SecurityUtils2.maskText(mUnionId) + '\'' + '}';
    }
}
