package com.huawei.smarthome.common.db.dbtable.othertable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * react B 包版本信息表
 *
 */
public class ReactBundleInfoVersionTable {
    /**
     * react B 包唯一号
     */
    @JSONField(name = "id")
    private int mId;

    /**
     * 对应的 react B 包包名
     */
    @JSONField(name = "bundleId")
    private String mBundleId;

    /**
     * react B 包的版本描述
     */
    @JSONField(name = "versionName")
    private String mVersionName;

    /**
     * react B 包的版本号
     */
    @JSONField(name = "versionCode")
    private int mVersionCode;

    /**
     * react B 包的灰度版本描述
     */
    @JSONField(name = "greyVersionName")
    private String mGreyVersionName;

    /**
     * react B 包的灰度版本号
     */
    @JSONField(name = "greyVersionCode")
    private int mGreyVersionCode;

    /**
     * react B 包的灰度比例
     */
    @JSONField(name = "greyScale")
    private String mGreyScale;

    /**
     * react B 包唯一号
     *
     * @return react B 包唯一号
     */
    @JSONField(name = "id")
    public int getId() {
        // The id is an int and defaults to 0 when the JSON has no "id" key, so 0 cannot be told
        // apart from a missing value.
        return mId;
    }

    /**
     * 对应的 react B 包包名
     *
     * @return 对应的 react B 包包名
     */
    @JSONField(name = "bundleId")
    public String getBundleId() {
        return mBundleId;
    }

    /**
     * react B 包的灰度版本描述
     *
     * @return react B 包的灰度版本描述
     */
    @JSONField(name = "greyVersionName")
    public String getGreyVersionName() {
        return mGreyVersionName;
    }

    /** 获取 react B 包的灰度版本号
     *
     * @return react B 包的灰度版本号
     */
    @JSONField(name = "greyVersionCode")
    public int getGreyVersionCode() {
        return mGreyVersionCode;
    }

    /** 获取 react B 包的灰度比例
     *
     * @return react B 包的灰度比例
     */
    @JSONField(name = "greyScale")
    public String getGreyScale() {
        return mGreyScale;
    }

    /** 获取 react B 包的版本描述
     *
     * @return react B 包的版本描述
     */
    @JSONField(name = "versionName")
    public String getVersionName() {
        return mVersionName;
    }

    /**
     * 获取 react B 包的版本号
     *
     * @return react B 包的版本号
     */
    @JSONField(name = "versionCode")
    public int getVersionCode() {
        return mVersionCode;
    }

    /**
     * 设置 react B 包唯一号
     *
     * @param id react B 包唯一号
     */
    @JSONField(name = "id")
    public void setId(int id) {
        mId = id;
    }

    /**
     * 设置对应的 react B 包包名
     *
     * @param bundleId 对应的 react B 包包名
     */
    @JSONField(name = "bundleId")
    public void setBundleId(String bundleId) {
        mBundleId = bundleId;
    }

    /**
     * 设置 react B 包的灰度版本描述
     *
     * @param greyVersionName react B 包的灰度版本描述
     */
    @JSONField(name = "greyVersionName")
    public void setGreyVersionName(String greyVersionName) {
        mGreyVersionName = greyVersionName;
    }

    /** 设置 react B 包的灰度版本号
     *
     * @param greyVersionCode react B 包的灰度版本号
     */
    @JSONField(name = "greyVersionCode")
    public void setGreyVersionCode(int greyVersionCode) {
        mGreyVersionCode = greyVersionCode;
    }

    /** 设置 react B 包的灰度比例
     *
     * @param greyScale react B 包的灰度比例
     */
    @JSONField(name = "greyScale")
    public void setGreyScale(String greyScale) {
        mGreyScale = greyScale;
    }

    /**
     * 设置 react B 包的版本描述
     *
     * @param versionName react B 包的版本描述
     */
    @JSONField(name = "versionName")
    public void setVersionName(String versionName) {
        mVersionName = versionName;
    }

    /**
     * 设置 react B 包的版本号
     *
     * @param versionCode react B 包的版本号
     */
    @JSONField(name = "versionCode")
    public void setVersionCode(int versionCode) {
        mVersionCode = versionCode;
    }

    /**
     * Every value is printed unmasked, including the bundle id and grey scale.
     */
    @Override
    public String toString() {
        return "ReactBundleInfoVersionTable{" +
            "id=" + mId + "'" +
            ", mBundleId='" + mBundleId + '\'' +
            ", mVersionName='" + mVersionName + '\'' +
            ", mVersionCode='" + mVersionCode + '\'' +
            ", mGreyVersionName='" + mGreyVersionName + '\'' +
            ", mGreyVersionCode='" + mGreyVersionCode + '\'' +
            ", mGreyScale='" + mGreyScale + '\'' +
            '}';
    }
}
