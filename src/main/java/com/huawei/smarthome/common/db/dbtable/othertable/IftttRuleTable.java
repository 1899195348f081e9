/*
 * Plain data holder for one row of the rule table, filled by IftttRuleManager from a query row and
 * turned back into column values for writes. Getters and setters copy fields directly with no
 * checks. toString builds a log-friendly line in which the id and device name are passed through
 * masking helpers and every value is wrapped in single quotes.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.SecurityUtils2;

import com.huawei.hilink.framework.kit.utils.FuzzyData;

/**
 * 智能联动规则表
 *
 */
public class IftttRuleTable {
    /**
     * 分隔符
     */
    private static final char SPLIT = '\'';

    /**
     * 表的id
     */
    private int mId;

    /**
     * 版本
     */
    private String mVersion;

    /**
     * 设备类型
     */
    private String mDeviceType;

    /**
     * 设备名称mDeviceName
     */
    private String mDeviceName;

    /**
     * 设备产品ID
     */
    private String mProductId;

    /**
     * 设备类别
     */
    private String mDeviceCategory;

    /**
     * 条件UI数据
     */
    private String mConditionUiInfo;

    /**
     * Action UI数据
     */
    private String mActionUiInfo;

    /**
     * getActionUiInfo
     *
     * @return String
     */
    public String getActionUiInfo() {
        return mActionUiInfo;
    }

    /**
     * getConditionUiInfo
     *
     * @return String
     */
    public String getConditionUiInfo() {
        return mConditionUiInfo;
    }

    /**
     * getDeviceCategory
     *
     * @return String
     */
    public String getDeviceCategory() {
        return mDeviceCategory;
    }

    /**
     * getDeviceName
     *
     * @return String
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * getDeviceType
     *
     * @return String
     */
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * getId
     *
     * @return int
     */
    public int getId() {
        return mId;
    }

    /**
     * getProductId
     *
     * @return String
     */
    public String getProductId() {
        return mProductId;
    }

    /**
     * getVersion
     *
     * @return String
     */
    public String getVersion() {
        return mVersion;
    }

    /**
     * setActionUiInfo
     *
     * @param actionUiInfo actionUiInfo
     */
    public void setActionUiInfo(String actionUiInfo) {
        mActionUiInfo = actionUiInfo;
    }

    /**
     * setConditionUiInfo
     *
     * @param conditionUiInfo conditionUiInfo
     */
    public void setConditionUiInfo(String conditionUiInfo) {
        mConditionUiInfo = conditionUiInfo;
    }

    /**
     * setDeviceCategory
     *
     * @param devCategory devCategory
     */
    public void setDeviceCategory(String devCategory) {
        mDeviceCategory = devCategory;
    }

    /**
     * setDeviceName
     *
     * @param deviceName deviceName
     */
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    /**
     * setDeviceType
     *
     * @param devType devType
     */
    public void setDeviceType(String devType) {
        mDeviceType = devType;
    }

    /**
     * setId
     *
     * @param id id
     */
    public void setId(int id) {
        mId = id;
    }

    /**
     * setProductId
     *
     * @param prodId prodId
     */
    public void setProductId(String prodId) {
        mProductId = prodId;
    }

    /**
     * setVersion
     *
     * @param version version
     */
    public void setVersion(String version) {
        mVersion = version;
    }

    @Override
    public String toString() {
        // Converts the int id with mId + "" before SecurityUtils2.maskText and passes the device
        // name through FuzzyData.fuzzy, while version, type, product id, category and both UI
        // strings are appended as stored. The label reads RuleUiEntity rather than the class name.
        return new StringBuilder(10).append("RuleUiEntity{").append("ID=").append(SecurityUtils2.maskText(mId + ""))
                .append(", version=")
                .append(SPLIT).append(mVersion).append(SPLIT).append(", devType=").append(SPLIT).append(mDeviceType)
                .append(SPLIT)
                .append(", devName=").append(SPLIT).append(FuzzyData.fuzzy(mDeviceName)).append(SPLIT)
                .append(", prodId=").append(
                        SPLIT)
                .append(mProductId).append(SPLIT).append(", devCategory=").append(SPLIT).append(mDeviceCategory)
                .append(SPLIT)
                .append(", conditionUIInfo=").append(SPLIT).append(mConditionUiInfo).append(SPLIT).append(
                        ", actionUIInfo=")
                .append(SPLIT).append(mActionUiInfo).append(SPLIT).append('}').toString();
    }
}
