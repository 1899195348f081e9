/*
 * Holds the jump information returned for a banner: a description, banner and content types, and
 * separate path-and-parameter pairs for Android and iOS. fastjson fills it through the JSONField
 * keys. The two nested entities have the same shape but are separate types, so each key binds to
 * its own class.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 访问Banner接口后返回的跳转信息
 *
 */
public class BannerDirectBean {

    /**
     * This key starts with a capital A, unlike the other keys, and the annotation must keep this
     * exact spelling to bind.
     */
    @JSONField(name = "AndroidParams")
    private AndroidParamsEntity mAndroidParams;
    @JSONField(name = "bannerDesc")
    private String mBannerDesc;
    @JSONField(name = "bannerType")
    private String mBannerType;
    @JSONField(name = "contentType")
    private String mContentType;
    /**
     * Likewise bound to the exact key iOSParams.
     */
    @JSONField(name = "iOSParams")
    private IosParamsEntity mIosParams;

    @JSONField(name = "AndroidParams")
    public AndroidParamsEntity getAndroidParams() {
        return mAndroidParams;
    }

    @JSONField(name = "bannerDesc")
    public String getBannerDesc() {
        return mBannerDesc;
    }

    @JSONField(name = "bannerType")
    public String getBannerType() {
        return mBannerType;
    }

    @JSONField(name = "contentType")
    public String getContentType() {
        return mContentType;
    }

    @JSONField(name = "iOSParams")
    public IosParamsEntity getIosParams() {
        return mIosParams;
    }

    @JSONField(name = "AndroidParams")
    public void setAndroidParams(AndroidParamsEntity androidParams) {
        mAndroidParams = androidParams;
    }

    @JSONField(name = "bannerDesc")
    public void setBannerDesc(String bannerDesc) {
        mBannerDesc = bannerDesc;
    }

    @JSONField(name = "bannerType")
    public void setBannerType(String bannerType) {
        mBannerType = bannerType;
    }

    @JSONField(name = "contentType")
    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    @JSONField(name = "iOSParams")
    public void setIosParams(IosParamsEntity iosParams) {
        mIosParams = iosParams;
    }

    /**
     * AndroidParamsEntity
     *
     */
    public static class AndroidParamsEntity {
        /**
         * The parameters arrive as one string, not a map, so any splitting or parsing is left to
         * the caller.
         */
        @JSONField(name = "path")
        private String mPath;
        @JSONField(name = "params")
        private String mParams;

        @JSONField(name = "path")
        public String getPath() {
            return mPath;
        }

        @JSONField(name = "params")
        public String getParams() {
            return mParams;
        }

        @JSONField(name = "path")
        public void setPath(String path) {
            mPath = path;
        }

        @JSONField(name = "params")
        public void setParams(String params) {
            mParams = params;
        }
    }

    /**
     * IosParamsEntity
     *
     */
    public static class IosParamsEntity {
        /**
         * Uses the same two keys as the Android entity, but a change to one class is not carried
         * to the other.
         */
        @JSONField(name = "path")
        private String mPath;
        @JSONField(name = "params")
        private String mParams;

        @JSONField(name = "path")
        public String getPath() {
            return mPath;
        }

        @JSONField(name = "params")
        public String getParams() {
            return mParams;
        }

        @JSONField(name = "path")
        public void setPath(String path) {
            mPath = path;
        }

        @JSONField(name = "params")
        public void setParams(String params) {
            mParams = params;
        }
    }
}
