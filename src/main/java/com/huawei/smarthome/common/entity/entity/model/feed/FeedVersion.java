/*
 * Holds a feed configuration parsed by fastjson: a feed version number, release and debug app
 * version thresholds, and release and debug app blacklists. Each field and its getter and setter
 * carry the same @JSONField name. The JSON keys therefore stay fixed whether fastjson binds
 * through fields or accessors, and renaming a Java member does not change the wire format. Nothing
 * here parses or compares the thresholds; values are stored exactly as set.
 */
package com.huawei.smarthome.common.entity.entity.model.feed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Feed 版本号、版本阈值与黑名单
 *
 */
public class FeedVersion {
    /**
     * Declared as List<?>, so this class fixes no element type; callers reading entries must check
     * or cast them themselves.
     */
    @JSONField(name = "appBlackList")
    private List<?> mAppBlackList;

    @JSONField(name = "appDebugBlackList")
    private List<?> mAppDebugBlackList;

    @JSONField(name = "appDebugVersionThreshold")
    private String mAppDebugVersionThreshold;

    @JSONField(name = "appVersionThreshold")
    private String mAppVersionThreshold;

    /**
     * Primitive int, so a payload without a feedVersion key leaves it at 0 rather than null.
     */
    @JSONField(name = "feedVersion")
    private int mFeedVersion;

    /**
     * getAppBlackList
     *
     * @return List
     */
    @JSONField(name = "appBlackList")
    public List<?> getAppBlackList() {
        return mAppBlackList;
    }

    /**
     * getAppDebugBlackList
     *
     * @return List
     */
    @JSONField(name = "appDebugBlackList")
    public List<?> getAppDebugBlackList() {
        return mAppDebugBlackList;
    }

    /**
     * getAppDebugVersionThreshold
     *
     * @return String
     */
    @JSONField(name = "appDebugVersionThreshold")
    public String getAppDebugVersionThreshold() {
        return mAppDebugVersionThreshold;
    }

    /**
     * getAppVersionThreshold
     *
     * @return String
     */
    @JSONField(name = "appVersionThreshold")
    public String getAppVersionThreshold() {
        return mAppVersionThreshold;
    }

    /**
     * getFeedVersion
     *
     * @return int
     */
    @JSONField(name = "feedVersion")
    public int getFeedVersion() {
        return mFeedVersion;
    }

    /**
     * setAppBlackList
     *
     * @param appBlackList List
     */
    @JSONField(name = "appBlackList")
    public void setAppBlackList(List<?> appBlackList) {
        mAppBlackList = appBlackList;
    }

    /**
     * setAppDebugBlackList
     *
     * @param appDebugBlackList List
     */
    @JSONField(name = "appDebugBlackList")
    public void setAppDebugBlackList(List<?> appDebugBlackList) {
        mAppDebugBlackList = appDebugBlackList;
    }

    /**
     * setAppDebugVersionThreshold
     *
     * @param appDebugVersionThreshold String
     */
    @JSONField(name = "appDebugVersionThreshold")
    public void setAppDebugVersionThreshold(String appDebugVersionThreshold) {
        mAppDebugVersionThreshold = appDebugVersionThreshold;
    }

    /**
     * setAppVersionThreshold
     *
     * @param appVersionThreshold String
     */
    @JSONField(name = "appVersionThreshold")
    public void setAppVersionThreshold(String appVersionThreshold) {
        mAppVersionThreshold = appVersionThreshold;
    }

    /**
     * setFeedVersion
     *
     * @param feedVersion int
     */
    @JSONField(name = "feedVersion")
    public void setFeedVersion(int feedVersion) {
        mFeedVersion = feedVersion;
    }

    @Override
    public String toString() {
        // Prints all five fields and quotes the two thresholds; a null list or threshold appears
        // as the text null. The order differs from the declaration order, so anything reading this
        // output should match fields by name.
        return "FeedVersion{" + "mAppBlackList=" + mAppBlackList + ", mAppDebugVersionThreshold='"
            + mAppDebugVersionThreshold + '\'' + ", mAppDebugBlackList=" + mAppDebugBlackList + ", mAppVersionThreshold='"
            + mAppVersionThreshold + '\'' + ", mFeedVersion=" + mFeedVersion + '}';
    }
}
