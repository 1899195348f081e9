/*
 * Holds one plugin's version record: product id, numeric id, version name, version code, a V3
 * version code and a gray phone id. Each field and its getter and setter carry the same fastjson
 * @JSONField name, so JSON written or read through either path uses short keys such as proId and
 * id rather than the m-prefixed field names. The class is Serializable with a fixed
 * serialVersionUID and is Cloneable. clone returns a field-by-field copy, or the instance itself
 * if copying fails.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.LogUtil4;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 第三方插件版本信息数据表
 *
 */
public class PluginInfoVersionTable implements Serializable, Cloneable {
    /**
     * 默认的序列号
     */
    private static final long serialVersionUID = 4261003465123207769L;

    /**
     * 插件的product id
     */
    @JSONField(name = "proId")
    private String mPluginProductId;

    /**
     * 插件的Id
     */
    @JSONField(name = "id")
    private int mPluginId;

    /**
     * 插件的版本名
     */
    @JSONField(name = "versionName")
    private String mPluginVersionName;

    /**
     * 插件的版本号
     */
    @JSONField(name = "versionCode")
    private int mPluginVersionCode;

    /**
     * 插件的 v3版本号
     */
    @JSONField(name = "versionCodeV3")
    private int mPluginVersionCodeV3;

    /**
     * 灰度手机标识
     */
    @JSONField(name = "grayPhoneId")
    private String mGrayPhoneId;

    /**
     * The gray phone id is carried only through JSON and these accessors; toString leaves it out.
     */
    @JSONField(name = "grayPhoneId")
    public String getGrayPhoneId() {
        return mGrayPhoneId;
    }

    @JSONField(name = "id")
    public int getId() {
        return mPluginId;
    }

    @JSONField(name = "proId")
    public String getProductId() {
        return mPluginProductId;
    }

    @JSONField(name = "versionCode")
    public int getVersionCode() {
        return mPluginVersionCode;
    }

    @JSONField(name = "versionCodeV3")
    public int getVersionCodeV3() {
        return mPluginVersionCodeV3;
    }

    @JSONField(name = "versionName")
    public String getVersionName() {
        return mPluginVersionName;
    }

    @JSONField(name = "grayPhoneId")
    public void setGrayPhoneId(String grayPhoneId) {
        mGrayPhoneId = grayPhoneId;
    }

    @JSONField(name = "id")
    public void setId(int id) {
        mPluginId = id;
    }

    @JSONField(name = "proId")
    public void setProductId(String productId) {
        mPluginProductId = productId;
    }

    @JSONField(name = "versionCode")
    public void setVersionCode(int versionCode) {
        mPluginVersionCode = versionCode;
    }

    @JSONField(name = "versionCodeV3")
    public void setVersionCodeV3(int versionCodeV3) {
        mPluginVersionCodeV3 = versionCodeV3;
    }

    @JSONField(name = "versionName")
    public void setVersionName(String versionName) {
        mPluginVersionName = versionName;
    }

    @Override
    public String toString() {
        // Ints are printed inside quotes like the strings; for example, versionCode 5 becomes
        // versionCode='5'.
        return "PluginInfoVersionTable{" +
                "id=" + mPluginId +
                ", productId='" + mPluginProductId + '\'' +
                ", versionName='" + mPluginVersionName + '\'' +
                ", versionCode='" + mPluginVersionCode + '\'' +
                ", versionCodeV3='" + mPluginVersionCodeV3 + '\'' +
                '}';
    }

    @Override
    public PluginInfoVersionTable clone() throws CloneNotSupportedException {
        PluginInfoVersionTable pluginInfoVersionTable;
        try {
            // Object.clone copies each field as is, and the fields are ints and Strings, so the
            // copy shares only immutable values with the source.
            Object obj = super.clone();
            if (obj instanceof PluginInfoVersionTable) {
                pluginInfoVersionTable = (PluginInfoVersionTable) obj;
            } else {
                return this;
            }
        } catch (CloneNotSupportedException exception) {
            // When copying fails, the error is logged and the original object itself is returned,
            // so changes made to the result also change the source.
            pluginInfoVersionTable = this;
            LogUtil4.errorWithFile(true, "PluginInfoVersionTable ", "Clone Not Supported Exception");
        }
        return pluginInfoVersionTable;
    }
}
