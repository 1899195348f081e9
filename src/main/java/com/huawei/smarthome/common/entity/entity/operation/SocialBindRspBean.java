/*
 * Models the response to a social account binding: platform type, open id, nickname, avatar URL
 * and a list of nested subscription entries, each read and written by fastjson under its JSONField
 * name. The outer toString masks the open id, nickname and avatar URL through
 * SecurityUtils2.maskText and then appends the subscription list. That list calls
 * SubscribeInfo.toString for each entry, so subscription ids and states appear unmasked.
 */
package com.huawei.smarthome.common.entity.entity.operation;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 第三方社交账号绑定响应参数
 *
 */
public class SocialBindRspBean {
    /**
     * 社交类型，如WeChat
     */
    @JSONField(name = "socialType")
    private String mSocialType;

    /**
     * 第三方社交ID
     */
    @JSONField(name = "socialOpenId")
    private String mSocialOpenId;

    /**
     * Nickname of the social account, read from nickName and masked in toString.
     */
    @JSONField(name = "nickName")
    private String mNickName;

    /**
     * Avatar image URL, read from headImgUrl; the Java name differs from the JSON key, so the
     * annotation is what binds them.
     */
    @JSONField(name = "headImgUrl")
    private String mHeadImageUrl;

    /**
     * Subscription entries parsed from subscribeList; the field stays null when the key is absent,
     * so callers must check before iterating.
     */
    @JSONField(name = "subscribeList")
    private List<SubscribeInfo> mSubscribeList;

    @JSONField(name = "headImgUrl")
    public String getHeadImageUrl() {
        return mHeadImageUrl;
    }

    @JSONField(name = "nickName")
    public String getNickName() {
        return mNickName;
    }

    @JSONField(name = "socialOpenId")
    public String getSocialOpenId() {
        return mSocialOpenId;
    }

    @JSONField(name = "socialType")
    public String getSocialType() {
        return mSocialType;
    }

    @JSONField(name = "subscribeList")
    public List<SubscribeInfo> getSubscribeList() {
        return mSubscribeList;
    }

    @JSONField(name = "headImgUrl")
    public void setHeadImageUrl(String headImageUrl) {
        mHeadImageUrl = headImageUrl;
    }

    @JSONField(name = "nickName")
    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    @JSONField(name = "socialOpenId")
    public void setSocialOpenId(String socialOpenId) {
        mSocialOpenId = socialOpenId;
    }

    @JSONField(name = "socialType")
    public void setSocialType(String socialType) {
        mSocialType = socialType;
    }

    @JSONField(name = "subscribeList")
    public void setSubscribeList(List<SubscribeInfo> subscribeList) {
        // Stores the caller's list reference without copying, so later changes to that list show
        // through getSubscribeList.
        mSubscribeList = subscribeList;
    }

    @Override
    public String toString() {
        return "SocialBindRspBean{ mSocialType='" + mSocialType + '\'' + ", mSocialOpenId='"
            + SecurityUtils2.maskText(mSocialOpenId) + '\'' + ", mNickName='" + SecurityUtils2.maskText(mNickName)
            + '\'' + ", mHeadImageUrl='" + SecurityUtils2.maskText(mHeadImageUrl) + '\'' + ", mSubscribeList='"
            + mSubscribeList + '\'' + '}';
    }

    /**
     * 订阅信息
     */
    public static class SubscribeInfo {
        /**
         * 订阅id
         */
        @JSONField(name = "subscribeId")
        private int mSubscribeId;

        /** 订阅状态 */
        @JSONField(name = "subscribe")
        private int mSubscribe;

        /**
         * Subscription state as the raw integer from the subscribe key; it is 0 when the key is
         * missing, since int fields default to 0.
         */
        @JSONField(name = "subscribe")
        public int getSubscribe() {
            return mSubscribe;
        }

        /**
         * Subscription id of this entry, also 0 when absent, unlike the -1 default used in
         * SocialBindReqBean.
         */
        @JSONField(name = "subscribeId")
        public int getSubscribeId() {
            return mSubscribeId;
        }

        @JSONField(name = "subscribe")
        public void setSubscribe(int subscribe) {
            mSubscribe = subscribe;
        }

        @JSONField(name = "subscribeId")
        public void setSubscribeId(int subscribeId) {
            mSubscribeId = subscribeId;
        }

        @Override
        public String toString() {
            return "SubscribeInfo{" + "mSubscribeId=" + mSubscribeId + '\'' + ", mSubscribe=" + mSubscribe + '\'' + '}';
        }
    }
}
