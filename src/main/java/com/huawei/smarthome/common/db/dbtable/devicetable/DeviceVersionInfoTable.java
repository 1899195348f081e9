/*
 * Serializable bean for one device version record. fastjson JSONField annotations bind each
 * m-prefixed field and its accessors to a plain JSON key such as prodId or versionCode.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 设备版本数据表
 */
public class DeviceVersionInfoTable implements Serializable {
    /**
     * 版本信息状态：有效
     */
    public static final int VERSION_INFO_TABLE_STATUS_TRUE = 0;

    /**
     * 设备版本信息不匹配
     */
    public static final int MATCHED_FASLE = 0;

    /**
     * 设备版本信息匹配
     */
    public static final int MATCHED_TRUE = 1;

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 6780243431284961823L;

    /**
     * 产品Id
     */
    @JSONField(name = "prodId")
    private String mProductId;

    /**
     * 版本信息
     */
    @JSONField(name = "version")
    private String mVersion;

    /**
     * versionCode
     */
    @JSONField(name = "versionCode")
    private int mVersionCode;

    /**
     * 产品类型
     */
    @JSONField(name = "category")
    private String mCategory;

    /**
     * 使用状态
     */
    @JSONField(name = "status")
    private int mStatus;

    /**
     * app版本匹配版本号
     */
    @JSONField(name = "appVersionMatch")
    private String mAppVersionMatch;

    /**
     * 当前应用版本是否匹配
     */
    @JSONField(name = "matched")
    private int mMatched;

    /**
     * The accessors carry the same JSON names as the fields, so fastjson maps the key
     * appVersionMatch both when it goes through a getter or setter and when it goes through a
     * field.
     */
    @JSONField(name = "appVersionMatch")
    public String getAppVersionMatch() {
        return mAppVersionMatch;
    }

    @JSONField(name = "category")
    public String getCategory() {
        return mCategory;
    }

    @JSONField(name = "matched")
    public int getMatched() {
        return mMatched;
    }

    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "versionCode")
    public int getVersionCode() {
        return mVersionCode;
    }

    @JSONField(name = "appVersionMatch")
    public void setAppVersionMatch(String appVersionMatch) {
        mAppVersionMatch = appVersionMatch;
    }

    @JSONField(name = "category")
    public void setCategory(String category) {
        mCategory = category;
    }

    @JSONField(name = "matched")
    public void setMatched(int matched) {
        mMatched = matched;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        mStatus = status;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        mVersion = version;
    }

    @JSONField(name = "versionCode")
    public void setVersionCode(int versionCode) {
        mVersionCode = versionCode;
    }

    @Override
    public String toString() {
        // Product id, category and app version match are passed through SecurityUtils2.maskText
        // before output, while version, versionCode, status and matched are printed as they are.
        return new StringBuffer("DeviceVersionInfoTable{")
                .append("prodId='")
                .append(SecurityUtils2.maskText(mProductId))
                .append('\'')
                .append(", version='")
                .append(mVersion)
                .append('\'')
                .append(", versionCode='")
                .append(mVersionCode)
                .append('\'')
                .append(", category='")
                .append(SecurityUtils2.maskText(mCategory))
                .append('\'')
                .append(", status='")
                .append(mStatus)
                .append('\'')
                .append(", appVersionMatch='")
                .append(SecurityUtils2.maskText(mAppVersionMatch))
                .append('\'')
                .append(", matched='")
                .append(mMatched)
                .append('}')
                .toString();
    }
}
