/*
 * Extends ContentResultBean with one extra nested Sharing block read from the sharing key, so a
 * detail response carries every inherited field plus the sharing description and two link strings.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 社区主页详情接口返回数据
 */
public class ContentInfoBean extends ContentResultBean {
    /**
     * Null when the response has no sharing key, so callers need to check it before they read any
     * of its three strings.
     */
    @JSONField(name = "sharing")
    private Sharing mSharing;

    @JSONField(name = "sharing")
    public Sharing getSharing() {
        return mSharing;
    }

    @JSONField(name = "sharing")
    public void setSharing(Sharing sharing) {
        mSharing = sharing;
    }

    /**
     * 分享内容详情
     */
    public static class Sharing {
        /**
         * Each sharing string is annotated on its field, getter and setter alike, so its JSON key
         * stays fixed even if the Java names change.
         */
        @JSONField(name = "sharingDescribe")
        private String mSharingDescribe;

        @JSONField(name = "sharingLinkUrl")
        private String mSharingLinkUrl;

        @JSONField(name = "sharingUrl")
        private String mSharingUrl;

        @JSONField(name = "sharingDescribe")
        public String getSharingDescribe() {
            return mSharingDescribe;
        }

        @JSONField(name = "sharingLinkUrl")
        public String getSharingLinkUrl() {
            return mSharingLinkUrl;
        }

        @JSONField(name = "sharingUrl")
        public String getSharingUrl() {
            return mSharingUrl;
        }

        @JSONField(name = "sharingDescribe")
        public void setSharingDescribe(String sharingDescribe) {
            mSharingDescribe = sharingDescribe;
        }

        @JSONField(name = "sharingLinkUrl")
        public void setSharingLinkUrl(String sharingLinkUrl) {
            mSharingLinkUrl = sharingLinkUrl;
        }

        @JSONField(name = "sharingUrl")
        public void setSharingUrl(String sharingUrl) {
            mSharingUrl = sharingUrl;
        }
    }
}
