/*
 * Holds one plugin's metadata (app version match, grey rule, path, status, signature digest and
 * version code) as a plain mutable bean with no logic of its own.
 */
package com.huawei.app.devicecontrol.entity;

/**
 * 插件数据
 */
public class PluginDataEntity {
    private String appVersionMatch;

    /**
     * The grey rule and the path are kept as raw strings; nothing here parses or checks them.
     */
    private String mPluginGreyRule;

    private String mPluginPath;

    /**
     * Status and version code are boxed Integers, so they stay null until set, and unboxing an
     * unset value throws NullPointerException.
     */
    private Integer pluginStatus;

    private String signDigest;

    private Integer versionCode;

    public String getAppVersionMatch() {
        return appVersionMatch;
    }

    public String getPluginGreyRule() {
        return mPluginGreyRule;
    }

    public String getPluginPath() {
        return mPluginPath;
    }

    public Integer getPluginStatus() {
        return pluginStatus;
    }

    public String getSignDigest() {
        return signDigest;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setAppVersionMatch(String appVersionMatch) {
        this.appVersionMatch = appVersionMatch;
    }

    public void setPluginGreyRule(String pluginGreyRule) {
        mPluginGreyRule = pluginGreyRule;
    }

    public void setPluginPath(String pluginPath) {
        mPluginPath = pluginPath;
    }

    public void setPluginStatus(Integer pluginStatus) {
        this.pluginStatus = pluginStatus;
    }

    public void setSignDigest(String signDigest) {
        this.signDigest = signDigest;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }
}
