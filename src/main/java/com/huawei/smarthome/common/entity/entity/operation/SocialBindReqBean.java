/*
 * Carries the request fields for binding a third-party social account: social type, subscription
 * id, open id and union id. fastjson serializes each one under the name in its JSONField
 * annotation, and the same name sits on the field, getter and setter so field and property access
 * agree. toString passes the two account identifiers through SecurityUtils2.maskText and prints
 * the type and subscription id as they are.
 */
package com.huawei.smarthome.common.entity.entity.operation;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 第三方社交账号绑定请求参数
 *
 */
public class SocialBindReqBean {
    /**
     * Social platform type, sent as socialType; it has no default, so it stays null until
     * setSocialType or fastjson fills it.
     */
    @JSONField(name = "socialType")
    private String mSocialType;

    /** 订阅id，默认-1 */
    @JSONField(name = "subscribeId")
    private int mSubscribeId = -1;

    /**
     * Account id on the social platform, sent as socialOpenId; it is one of the two values masked
     * in toString.
     */
    @JSONField(name = "socialOpenId")
    private String mSocialOpenId;

    /**
     * Union id, sent as unionId with that exact casing, which differs from the lowercase unionid
     * key in SocialUserProfileRspBean.
     */
    @JSONField(name = "unionId")
    private String mUnionId;

    @JSONField(name = "socialOpenId")
    public String getSocialOpenId() {
        return mSocialOpenId;
    }

    @JSONField(name = "socialType")
    public String getSocialType() {
        return mSocialType;
    }

    @JSONField(name = "subscribeId")
    public int getSubscribeId() {
        return mSubscribeId;
    }

    @JSONField(name = "unionId")
    public String getUnionId() {
        return mUnionId;
    }

    @JSONField(name = "socialOpenId")
    public void setSocialOpenId(String socialOpenId) {
        mSocialOpenId = socialOpenId;
    }

    @JSONField(name = "socialType")
    public void setSocialType(String socialType) {
        mSocialType = socialType;
    }

    @JSONField(name = "subscribeId")
    public void setSubscribeId(int subscribeId) {
        mSubscribeId = subscribeId;
    }

    @JSONField(name = "unionId")
    public void setUnionId(String unionId) {
        mUnionId = unionId;
    }

    @Override
    public String toString() {
        // Subscribe id is printed raw, so the -1 default shows up when no id was set.
        return "WeChatBindReqBean{ mSocialType='" + mSocialType + '\'' + ", mSubscribeId='" + mSubscribeId + '\''
            + ", mSocialOpenId='" + SecurityUtils2.maskText(mSocialOpenId) + '\'' + ", mUnionId='"
            + SecurityUtils2.maskText(mUnionId) + '\'' + '}';
    }
}
