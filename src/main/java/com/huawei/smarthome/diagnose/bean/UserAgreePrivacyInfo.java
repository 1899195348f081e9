/*
 * Maps a JSON record of the user's privacy agreement, made of an agree flag, a version string and
 * a time value, onto fields through fastjson.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UserAgreePrivacyInfo {
    @JSONField(name = "status")
    private boolean mIsAgreeStatus;

    @JSONField(name = "version")
    private String mVersion;

    @JSONField(name = "time")
    private long mTime;

    @JSONField(name = "time")
    public long getTime() {
        return mTime;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    /**
     * The accessors isAgreeStatus and setIsAgreeStatus do not match each other by name, so the
     * status annotation on both binds them to one JSON key.
     */
    @JSONField(name = "status")
    public boolean isAgreeStatus() {
        return mIsAgreeStatus;
    }

    @JSONField(name = "status")
    public void setIsAgreeStatus(boolean agreeStatus) {
        mIsAgreeStatus = agreeStatus;
    }

    @JSONField(name = "time")
    public void setTime(long time) {
        mTime = time;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        mVersion = version;
    }
}
