/*
 * Pairs a branch name with a version range read from JSON. The range is stored as text and is
 * never parsed or checked here. The class does not implement Serializable.
 */
package com.huawei.iotplatform.appcommon.homebase.task;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备帮助信息分支配置：分支名与适用的应用版本范围（如 "100-200"）
 */
public class MainHelpBranchConfig {
    @JSONField(name = "branchName")
    private String branchName;

    @JSONField(name = "appVersion")
    private String appVersion;

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
