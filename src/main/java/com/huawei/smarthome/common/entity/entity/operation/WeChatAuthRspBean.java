/*
 * Parses the WeChat login authorization result into code, state, lang and country strings, each
 * mapped by its JSONField name. Only the code is masked in toString; state, lang and country print
 * as they are.
 */
package com.huawei.smarthome.common.entity.entity.operation;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 解析微信登录授权返回的MsgBean
 *
 */
public class WeChatAuthRspBean {
    /**
     * Authorization code from the code key, null until fastjson or setCode fills it;
     * SocialUserProfileReqBean carries a value under the same JSON key.
     */
    @JSONField(name = "code")
    private String mCode;

    @JSONField(name = "state")
    private String mState;

    @JSONField(name = "lang")
    private String mLang;

    @JSONField(name = "country")
    private String mCountry;

    @JSONField(name = "code")
    public String getCode() {
        return mCode;
    }

    @JSONField(name = "country")
    public String getCountry() {
        return mCountry;
    }

    @JSONField(name = "lang")
    public String getLang() {
        return mLang;
    }

    @JSONField(name = "state")
    public String getState() {
        return mState;
    }

    @JSONField(name = "code")
    public void setCode(String code) {
        mCode = code;
    }

    @JSONField(name = "country")
    public void setCountry(String country) {
        mCountry = country;
    }

    @JSONField(name = "lang")
    public void setLang(String lang) {
        mLang = lang;
    }

    @JSONField(name = "state")
    public void setState(String state) {
        mState = state;
    }

    @Override
    public String toString() {
        // mCode is the only value wrapped in maskText; the other three are concatenated directly,
        // so null prints as the text null.
        return "WeChatAuthRspBean{" + "mCode='" + SecurityUtils2.maskText(mCode) + '\'' + ", mState='" + mState + '\''
            + ", mLang='" + mLang + '\'' + ", mCountry='" + mCountry + '\'' + '}';
    }
}
