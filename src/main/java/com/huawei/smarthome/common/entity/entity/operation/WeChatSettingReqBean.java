/*
 * Builds the request that changes message settings for a bound WeChat account. It carries the
 * social type, subscription id, main and do-not-disturb switch strings, and a list of forbidden
 * products, each written by fastjson under its JSONField name. The subscription id starts at -1,
 * so a request sent without setSubscribeId carries -1 rather than 0. Nothing is masked in
 * toString.
 */
package com.huawei.smarthome.common.entity.entity.operation;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 微信绑定的应用消息的设置
 *
 */
public class WeChatSettingReqBean {
    /**
     * Social type sent as socialType, the same key used by SocialBindReqBean and
     * WeChatSettingRspBean.
     */
    @JSONField(name = "socialType")
    private String mSocialType;

    /** 订阅id */
    @JSONField(name = "subscribeId")
    private int mSubscribeId = -1;

    /** 消息总开关 */
    @JSONField(name = "mainSwitch")
    private String mMainSwitch;

    /** 免打扰开关 */
    @JSONField(name = "disturbSwitch")
    private String mDisturbSwitch;

    /**
     * 设置为当前禁用的产品
     */
    @JSONField(name = "forbiddenProd")
    private List<String> mForbiddenProducts;

    @JSONField(name = "disturbSwitch")
    public String getDisturbSwitch() {
        return mDisturbSwitch;
    }

    /**
     * Returns the stored list itself, so edits made through it change what this request
     * serializes.
     */
    @JSONField(name = "forbiddenProd")
    public List<String> getForbiddenProducts() {
        return mForbiddenProducts;
    }

    @JSONField(name = "mainSwitch")
    public String getMainSwitch() {
        return mMainSwitch;
    }

    @JSONField(name = "socialType")
    public String getSocialType() {
        return mSocialType;
    }

    @JSONField(name = "subscribeId")
    public int getSubscribeId() {
        return mSubscribeId;
    }

    @JSONField(name = "disturbSwitch")
    public void setDisturbSwitch(String disturbSwitch) {
        mDisturbSwitch = disturbSwitch;
    }

    @JSONField(name = "forbiddenProd")
    public void setForbiddenProducts(List<String> forbiddenProducts) {
        // Keeps the caller's list rather than a copy; changes made to it after this call still
        // reach the serialized request.
        mForbiddenProducts = forbiddenProducts;
    }

    @JSONField(name = "mainSwitch")
    public void setMainSwitch(String mainSwitch) {
        mMainSwitch = mainSwitch;
    }

    @JSONField(name = "socialType")
    public void setSocialType(String socialType) {
        mSocialType = socialType;
    }

    @JSONField(name = "subscribeId")
    public void setSubscribeId(int subscribeId) {
        mSubscribeId = subscribeId;
    }

    @Override
    public String toString() {
        return "SocialMsgSwitchPutReqEntity{ mSocialType='" + mSocialType + '\'' + ", mSubscribeId='" + mSubscribeId
            + '\'' + ", mMainSwitch='" + mMainSwitch + '\'' + ", mDisturbSwitch='" + mDisturbSwitch + '\''
            + ", mForbiddenProducts='" + mForbiddenProducts + '\'' + '}';
    }
}
