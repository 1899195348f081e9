/*
 * Holds metadata for one React bundle: path, name, icon URL, numeric id, new-feature text, version
 * name, package size, bundle id, custom scope and bundle data. Each field and its getter and
 * setter share one fastjson @JSONField name, so serializing and parsing both use short keys such
 * as bundlePath and id. Besides the accessors, only toString has logic, and it masks the path,
 * icon URL and bundle data with SecurityUtils2.maskText before printing.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * react B 包数据表
 *
 */
public class ReactBundleInfoTable {
    /**
     * B包的路径
     */
    @JSONField(name = "bundlePath")
    private String mBundlePath;

    /**
     * B包的名字
     */
    @JSONField(name = "bundleName")
    private String mBundleName;

    /**
     * B包iconURL地址
     */
    @JSONField(name = "bundleIconUrl")
    private String mBundleIconUrl;

    /**
     * B包的编号
     */
    @JSONField(name = "id")
    private int mId;

    /**
     * B包的新功能介绍
     */
    @JSONField(name = "newFeatures")
    private String mNewFeatures;

    /**
     * B包的版本名
     */
    @JSONField(name = "versionName")
    private String mVersionName;

    /**
     * B包的文件大小
     */
    @JSONField(name = "packageSize")
    private long mPackageSize;

    /**
     * B包的 ID
     */
    @JSONField(name = "bundleId")
    private String mBundleId;

    /**
     * B 包定制功能的作用域
     */
    @JSONField(name = "customScope")
    private String mCustomScope;

    /**
     * B 包数据描述
     */
    @JSONField(name = "bundleData")
    private String mBundleData;

    /**
     * Bundle data is kept as a raw string; nothing here parses it.
     */
    @JSONField(name = "bundleData")
    public String getBundleData() {
        return mBundleData;
    }

    @JSONField(name = "bundleIconUrl")
    public String getBundleIconUrl() {
        return mBundleIconUrl;
    }

    @JSONField(name = "bundleId")
    public String getBundleId() {
        return mBundleId;
    }

    @JSONField(name = "bundleName")
    public String getBundleName() {
        return mBundleName;
    }

    @JSONField(name = "bundlePath")
    public String getBundlePath() {
        return mBundlePath;
    }

    @JSONField(name = "customScope")
    public String getCustomScope() {
        return mCustomScope;
    }

    /**
     * Numeric id, distinct from the string bundleId; 0 until set.
     */
    @JSONField(name = "id")
    public int getId() {
        return mId;
    }

    @JSONField(name = "newFeatures")
    public String getNewFeatures() {
        return mNewFeatures;
    }

    /**
     * Package size is a long, so sizes past the int range fit; 0 until set.
     */
    @JSONField(name = "packageSize")
    public long getPackageSize() {
        return mPackageSize;
    }

    @JSONField(name = "versionName")
    public String getVersionName() {
        return mVersionName;
    }

    @JSONField(name = "bundleData")
    public void setBundleData(String bundleData) {
        mBundleData = bundleData;
    }

    /**
     * The icon URL is stored as given and appears only masked in toString.
     */
    @JSONField(name = "bundleIconUrl")
    public void setBundleIconUrl(String bundleIconUrl) {
        mBundleIconUrl = bundleIconUrl;
    }

    @JSONField(name = "bundleId")
    public void setBundleId(String bundleId) {
        mBundleId = bundleId;
    }

    @JSONField(name = "bundleName")
    public void setBundleName(String bundleName) {
        mBundleName = bundleName;
    }

    @JSONField(name = "bundlePath")
    public void setBundlePath(String bundlePath) {
        mBundlePath = bundlePath;
    }

    @JSONField(name = "customScope")
    public void setCustomScope(String customScope) {
        mCustomScope = customScope;
    }

    @JSONField(name = "id")
    public void setId(int id) {
        mId = id;
    }

    @JSONField(name = "newFeatures")
    public void setNewFeatures(String newFeatures) {
        mNewFeatures = newFeatures;
    }

    /**
     * Takes the size as given, with no range check.
     */
    @JSONField(name = "packageSize")
    public void setPackageSize(long packageSize) {
        mPackageSize = packageSize;
    }

    @JSONField(name = "versionName")
    public void setVersionName(String versionName) {
        mVersionName = versionName;
    }

    @Override
    public String toString() {
        // Labels are the m-prefixed field names rather than the JSON keys; name, new features,
        // version name, package size, bundle id and custom scope print unmasked.
        return "ReactBundleInfoTable{" +
            "id=" + mId + "'" +
            ", mBundleName='" + mBundleName + '\'' +
            ", mBundlePath='" + SecurityUtils2.maskText(mBundlePath) + '\'' +
            ", mBundleIconUrl='" + SecurityUtils2.maskText(mBundleIconUrl) + '\'' +
            ", mNewFeatures='" + mNewFeatures + '\'' +
            ", mVersionName='" + mVersionName + '\'' +
            ", mPackageSize='" + mPackageSize + '\'' +
            ", mBundleId='" + mBundleId + '\'' +
            ", mCustomScope='" + mCustomScope + '\'' +
            ", mBundleData='" + SecurityUtils2.maskText(mBundleData) + '\'' +
            '}';
    }
}
