/*
 * Wraps a single integer version number that defaults to zero.
 */
package com.huawei.smarthome.score.bean;

public class VersionInfoBean {
    private int mVersion;

    public int getVersion() {
        return mVersion;
    }

    public void setVersion(int version) {
        mVersion = version;
    }
}
