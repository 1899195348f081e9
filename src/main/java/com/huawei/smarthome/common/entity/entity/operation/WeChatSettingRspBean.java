/*
 * Describes the message switch settings returned for a social account: a social type plus a list
 * of SubscribeSwitch entries, each carrying its own subscription id. Each entry holds main and
 * do-not-disturb switch strings, the forbidden product list and the full product list. fastjson
 * fills all of them through the JSONField names on the fields and accessors. The outer toString
 * prints the list, which calls each entry's toString; nothing is masked.
 */
package com.huawei.smarthome.common.entity.entity.operation;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 应用消息的开关的响应实体
 *
 */
public class WeChatSettingRspBean {
    /**
     * 社交类型，如WeChat
     */
    @JSONField(name = "socialType")
    private String mSocialType;

    /**
     * Entries parsed from subscribeSwitchList; the field stays null when the key is absent rather
     * than becoming an empty list.
     */
    @JSONField(name = "subscribeSwitchList")
    private List<SubscribeSwitch> mSubscribeSwitchList;

    @JSONField(name = "socialType")
    public String getSocialType() {
        return mSocialType;
    }

    @JSONField(name = "subscribeSwitchList")
    public List<SubscribeSwitch> getSubscribeSwitchList() {
        return mSubscribeSwitchList;
    }

    @JSONField(name = "socialType")
    public void setSocialType(String socialType) {
        mSocialType = socialType;
    }

    @JSONField(name = "subscribeSwitchList")
    public void setSubscribeSwitchList(List<SubscribeSwitch> subscribeSwitchList) {
        // Keeps the given list reference as is, so the caller and this bean share one list.
        mSubscribeSwitchList = subscribeSwitchList;
    }

    @Override
    public String toString() {
        return "SocialMsgSwitchInfoEntity{ mSocialType='" + mSocialType + '\'' + ", mSubscribeSwitchList='"
            + mSubscribeSwitchList + '\'' + '}';
    }

    /**
     * 相关开关的属性实体
     */
    public static class SubscribeSwitch {
        /**
         * Subscription id from subscribeId; it defaults to 0 here, unlike the -1 default in
         * WeChatSettingReqBean.
         */
        @JSONField(name = "subscribeId")
        private int mSubscribeId;

        /** 消息总开关 */
        @JSONField(name = "mainSwitch")
        private String mMainSwitch;

        /** 免打扰开关 */
        @JSONField(name = "disturbSwitch")
        private String mDisturbSwitch;

        /**
         * 禁用的产品
         */
        @JSONField(name = "forbiddenProd")
        private List<String> mForbiddenProducts;

        /**
         * Product list from allProd, kept apart from forbiddenProd; both are plain string lists,
         * and nothing checks whether one contains the other.
         */
        @JSONField(name = "allProd")
        private List<String> mAllProducts;

        @JSONField(name = "allProd")
        public List<String> getAllProducts() {
            return mAllProducts;
        }

        @JSONField(name = "disturbSwitch")
        public String getDisturbSwitch() {
            return mDisturbSwitch;
        }

        @JSONField(name = "forbiddenProd")
        public List<String> getForbiddenProducts() {
            // Returns the internal list itself, so edits through it change this entry.
            return mForbiddenProducts;
        }

        @JSONField(name = "mainSwitch")
        public String getMainSwitch() {
            return mMainSwitch;
        }

        @JSONField(name = "subscribeId")
        public int getSubscribeId() {
            return mSubscribeId;
        }

        @JSONField(name = "allProd")
        public void setAllProducts(List<String> allProducts) {
            mAllProducts = allProducts;
        }

        @JSONField(name = "disturbSwitch")
        public void setDisturbSwitch(String disturbSwitch) {
            mDisturbSwitch = disturbSwitch;
        }

        @JSONField(name = "forbiddenProd")
        public void setForbiddenProducts(List<String> forbiddenProducts) {
            // Stores the reference unchanged; null is accepted and then printed as null by
            // toString.
            mForbiddenProducts = forbiddenProducts;
        }

        @JSONField(name = "mainSwitch")
        public void setMainSwitch(String mainSwitch) {
            mMainSwitch = mainSwitch;
        }

        @JSONField(name = "subscribeId")
        public void setSubscribeId(int subscribeId) {
            mSubscribeId = subscribeId;
        }

        @Override
        public String toString() {
            return "SubscribeSwitch{ " + "mSubscribeId='" + mSubscribeId + '\'' + ", mMainSwitch='" + mMainSwitch
                + '\'' + ", mDisturbSwitch='" + mDisturbSwitch + '\'' + ", mForbiddenProducts='" + mForbiddenProducts
                + '\'' + ", mAllProducts='" + mAllProducts + '\'' + '}';
        }
    }
}
