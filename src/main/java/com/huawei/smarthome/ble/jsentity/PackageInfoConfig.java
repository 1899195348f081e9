/*
 * Root object that fastjson builds from the assets config, exposing its "packageInfoList" array as
 * PackageInfo entries; a missing key leaves the list null.
 */
package com.huawei.smarthome.ble.jsentity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 普通应用包信息配置文件
 *
 */
public class PackageInfoConfig {
    /**
     * 应用包信息列表
     */
    @JSONField(name = "packageInfoList")
    private List<PackageInfo> mPackageInfoList;

    public List<PackageInfo> getPackageInfoList() {
        return mPackageInfoList;
    }

    public void setPackageInfoList(List<PackageInfo> packageInfoList) {
        this.mPackageInfoList = packageInfoList;
    }
}
