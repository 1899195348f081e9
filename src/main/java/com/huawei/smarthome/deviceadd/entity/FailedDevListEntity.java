/*
 * Wraps the JSON array failedDevList as a list of strings.
 */
package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 失败设备列表的数据
 *
 */
public class FailedDevListEntity {
    @JSONField(name = "failedDevList")
    private List<String> mFailedDevList;

    /**
     * Returns the stored reference, which is null until set.
     */
    @JSONField(name = "failedDevList")
    public List<String> getFailedDevList() {
        return mFailedDevList;
    }

    @JSONField(name = "failedDevList")
    public void setFailedDevList(List<String> failedDevList) {
        mFailedDevList = failedDevList;
    }
}
